/*
 * Runs a two-question quiz that grants the eighth job profile when the right answers are chosen.
 * onCreateView inflates the layout, resets six answer flags and wires two segmented radio groups
 * and two buttons. onCheckedChanged keeps one flag per question set to match the selection. The
 * send listener checks calendar.giornoFestivoLavoro, then either copies twelve LavoroOtto values
 * from LavoroGetter into the MioLavoro slots or only shows an alert. popViewController, used by
 * cancel and by both non-giornoFestivoLavoro outcomes, replaces this fragment with Lavoro in
 * R.id.main.
 */
package com.fendelia.tamarro.lavoro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.fendelia.tamarro.R;
import com.fendelia.tamarro.helper.Allertami;
import com.fendelia.tamarro.helper.Calendar;
import com.fendelia.tamarro.helper.LavoroGetter;
import com.fendelia.tamarro.helper.LavoroSetter;

public class LavoroTestOtto extends Fragment implements RadioGroup.OnCheckedChangeListener{
    Toast mToast;
    
    View myView;
    
    TextView locLavoroOttoDomandaUno;
    TextView locLavoroOttoDomandaDue;
    TextView locLavoroOttoDomandaUnoRispostaUno;
    TextView locLavoroOttoDomandaUnoRispostaDue;
    TextView locLavoroOttoDomandaUnoRispostaTre;
    TextView locLavoroOttoDomandaDueRispostaUno;
    TextView locLavoroOttoDomandaDueRispostaDue;
    TextView locLavoroOttoDomandaDueRispostaTre;
    
    SegmentedRadioGroup segmentText;
    SegmentedRadioGroup segmentTextDue;
    Button annullaBtn;
    Button inviaBtn;
    
    /**
     * Flags per question (uno, due) and answer (Uno, Due, Tre). Every case in onCheckedChanged
     * sets one true and two false, and so does onCreateView, so each question always has exactly
     * one true flag.
     */
    boolean unoUno, unoDue, unoTre, dueUno, dueDue, dueTre;
    
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	    Bundle savedInstanceState) {
		myView = inflater.inflate(R.layout.lavoro_test_otto_fragment, container, false);
		// Reset whenever the view is recreated, so the first answer of each question counts as
		// chosen. Because dueUno starts true, the user only has to change the first question to
		// meet the send rule.
		unoUno = true;
		unoDue = false;
		unoTre = false;
		dueUno = true;
		dueDue =false;
		dueTre =false;
		
		
		segmentText = (SegmentedRadioGroup)myView.findViewById(R.id.segment_text);
	    // Both groups report to this fragment; onCheckedChanged separates them by reference
	    // equality against these fields.
	    segmentText.setOnCheckedChangeListener(this);
	    segmentTextDue=(SegmentedRadioGroup) myView.findViewById(R.id.segment_textDue);
	    segmentTextDue.setOnCheckedChangeListener(this);
	    annullaBtn=(Button) myView.findViewById(R.id.annullaBtn);
	    inviaBtn=(Button) myView.findViewById(R.id.inviaBtn);
	    
	    // annulla and invia are field initializers, created with the fragment, so they are
	    // non-null when attached here.
	    annullaBtn.setOnClickListener(annulla);
	    
	    inviaBtn.setOnClickListener(invia);
		
	    
		return myView;
	}
	
    /**
     * Example: picking button_unotre in segmentText gives unoTre true; leaving segmentTextDue on
     * its first answer keeps dueUno true, which together satisfy the send rule. An unmatched id
     * changes nothing.
     */
    public void onCheckedChanged(RadioGroup group, int checkedId) {
       if(group == segmentText){
	       switch(checkedId) {
	            case R.id.button_one:
	        		unoUno = true;
	    			unoDue = false;
	    			unoTre = false;
	                break;
	            case R.id.button_unodue:
	        		unoUno = false;
	    			unoDue = true;
	    			unoTre = false;
	                break;
	            case R.id.button_unotre:
	        		unoUno = false;
	    			unoDue = false;
	    			unoTre = true;
	                break;
	        }
       }
       else if(group == segmentTextDue){
    	   switch(checkedId){
    	   // Reached only for segmentTextDue, so this case affects the due flags alone.
    	   case R.id.button_one:
   	        		dueUno = true;
   	    			dueDue = false;
   	    			dueTre = false;
                break;
    	   case R.id.button_duedue:
	        		dueUno = false;
				dueDue = true;
				dueTre = false;
				break;
    	   case R.id.button_duetre:
	        		dueUno = false;
				dueDue = false;
				dueTre = true;
				break;
    	   }
       }
    }
    
	/**
	 * Cancel returns to Lavoro without touching the stored job.
	 */
	View.OnClickListener annulla = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			popViewController();
		}
	};
	
	View.OnClickListener invia = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			// A detached fragment ignores the click, since every step below uses the activity.
			Activity activity = getActivity();
			if (activity != null) {
				 Calendar calendar = new Calendar();
				 Activity act = getActivity();
				 Context con=act.getApplicationContext();
				 Allertami all = new Allertami();
				 LavoroGetter lg = new LavoroGetter();
				 LavoroSetter ls = new LavoroSetter();

				 // When this returns true only message Diciannove is shown; the quiz stays open
				 // and nothing is stored.
				 boolean giornoFestivo=calendar.giornoFestivoLavoro(act);
				 if(!giornoFestivo){
					 // the job is assigned only for the third answer to the first question and the first to the second
					 if(unoTre && dueUno){
						 // Twelve getter/setter pairs copy the LavoroOtto profile into the
						 // MioLavoro slots, each going through the activity. Example: with unoTre
						 // and dueUno true they all run, then message Diciassette is shown and the
						 // quiz closes.
						 ls.setMioLavoroTipo(lg.getLavoroOttoTipo(act),act);
						 ls.setMioLavoroStipendio(lg.getLavoroOttoStipendio(act),act);
						 ls.setMioLavoroImpegno(lg.getLavoroOttoImpegno(act),act);
						 ls.setMioLavoroContatoreLeccaculo(lg.getLavoroOttoContatoreLeccaculo(act),act);
						 ls.setMioLavoroLivelloLeccaculo(lg.getLavoroOttoLivelloLeccaculo(act),act);
						 ls.setMioLavoroContatoreLicenziamento(lg.getLavoroOttoContatoreLicenziamento(act),act);
						 ls.setMioLavoroContatoreInattivita(lg.getLavoroOttoContatoreInattivita(act),act);
						 ls.setMioLavoroLivelloInattivita(lg.getLavoroOttoLivelloInattivita(act),act);
						 ls.setMioLavoroContatoreGiorni(lg.getLavoroOttoContatoreGiorni(act),act);
						 ls.setMioLavoroAumento(lg.getLavoroOttoAumento(act),act);
						 ls.setMioLavoroContatoreLavora(lg.getLavoroOttoContatoreLavora(act),act);
						 ls.setMioLavoroLivelloLavora(lg.getLavoroOttoLivelloLavora(act),act);
						 
						 // Title and message come from application resources; the outcome is
						 // chosen only by the message key.
						 String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
				         String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroDiciassette);
				         all.allertamiQuesto(act,title,message);
				         
				         popViewController();
						 
						
					 }
					 else{
						 // Wrong answers show message Diciotto and still close the quiz, so
						 // returning to it starts again from the default flags.
						 String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
				         String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroDiciotto);
				         all.allertamiQuesto(act,title,message);
				         popViewController();
					 }
				 }
				 else{
					 String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
			         String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroDiciannove);
			         all.allertamiQuesto(act,title,message);
				 }
			}
		}
	};
	
	/**
	 * Swaps the fragment in R.id.main for a fresh Lavoro created by name through
	 * Fragment.instantiate; the string must stay the full class name or creation fails at runtime.
	 * It is skipped when no activity is attached.
	 */
	public void popViewController(){
		Activity activity = getActivity();
		if (activity != null) {
			Context con=activity.getApplicationContext();
			FragmentTransaction tx=getFragmentManager().beginTransaction();
			tx.replace(R.id.main, Fragment.instantiate(con ,"com.fendelia.tamarro.lavoro.Lavoro"));
		    // The replacement runs after commit returns, when the fragment manager executes
		    // pending transactions.
		    tx.commit();
		}
	}
	
	/**
	 * Needs myView from onCreateView and an attached activity; both are dereferenced without a
	 * null check.
	 */
	public void localizazzioneString(){
		 Activity myAc = getActivity();

		 Context con=myAc.getApplicationContext();
		 
		
		 // Finds two question labels and six answer labels, then sets each text from the string
		 // resource with the matching suffix.
		 locLavoroOttoDomandaUno=(TextView) myView.findViewById(R.id.locLavoroOttoDomandaUno);
		 locLavoroOttoDomandaDue=(TextView) myView.findViewById(R.id.locLovoroOttoDomandaDue);
		 locLavoroOttoDomandaUnoRispostaUno=(TextView) myView.findViewById(R.id.locLavoroOttoDomandaUnoRispostaUno);
		 locLavoroOttoDomandaUnoRispostaDue=(TextView) myView.findViewById(R.id.locLavoroOttoDomandaUnoRispostaDue);
		 locLavoroOttoDomandaUnoRispostaTre=(TextView) myView.findViewById(R.id.locLavoroOttoDomandaUnoRispostaTre);
		 locLavoroOttoDomandaDueRispostaUno=(TextView) myView.findViewById(R.id.locLavoroOttoDomandaDueRispostaUno);
		 locLavoroOttoDomandaDueRispostaDue=(TextView) myView.findViewById(R.id.locLavoroOttoDomandaDueRispostaDue);
		 locLavoroOttoDomandaDueRispostaTre=(TextView) myView.findViewById(R.id.locLavoroOttoDomandaDueRispostaTre);
		
		 // Label and resource are paired by name, so adding an answer means adding both a layout
		 // id and a string.
		 locLavoroOttoDomandaUno.setText(con.getResources().getString(R.string.lavoroOttoDomandaUno));
		 locLavoroOttoDomandaDue.setText(con.getResources().getString(R.string.lavoroOttoDomandaDue));
		 locLavoroOttoDomandaUnoRispostaUno.setText(con.getResources().getString(R.string.lavoroOttoDomandaUnoRispostaUno));
		 locLavoroOttoDomandaUnoRispostaDue.setText(con.getResources().getString(R.string.lavoroOttoDomandaUnoRispostaDue));
		 locLavoroOttoDomandaUnoRispostaTre.setText(con.getResources().getString(R.string.lavoroOttoDomandaUnoRispostaTre));
		 locLavoroOttoDomandaDueRispostaUno.setText(con.getResources().getString(R.string.lavoroOttoDomandaDueRispostaUno));
		 locLavoroOttoDomandaDueRispostaDue.setText(con.getResources().getString(R.string.lavoroOttoDomandaDueRispostaDue));
		 locLavoroOttoDomandaDueRispostaTre.setText(con.getResources().getString(R.string.lavoroOttoDomandaDueRispostaTre));
	}
}
