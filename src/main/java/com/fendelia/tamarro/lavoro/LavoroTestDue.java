/*
 * Runs a two-question quiz whose answers decide whether the player gets the second job profile.
 * onCreateView inflates the layout, resets six answer flags and wires two segmented radio groups
 * and two buttons. onCheckedChanged keeps the flags in step with the selections. The send listener
 * reads the flags, asks calendar.giornoFestivoLavoro, and on the right answers copies twelve
 * LavoroDue values from LavoroGetter into the MioLavoro slots through LavoroSetter. Cancel, and
 * every send outcome except the giornoFestivoLavoro one, end in popViewController, which swaps
 * this fragment for Lavoro in R.id.main.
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

public class LavoroTestDue extends Fragment implements RadioGroup.OnCheckedChangeListener{
    Toast mToast;
    
    View myView;
    
    TextView locLavoroDueDomandaUno;
    TextView locLavoroDueDomandaDue;
    TextView locLavoroDueDomandaUnoRispostaUno;
    TextView locLavoroDueDomandaUnoRispostaDue;
    TextView locLavoroDueDomandaUnoRispostaTre;
    TextView locLavoroDueDomandaDueRispostaUno;
    TextView locLavoroDueDomandaDueRispostaDue;
    TextView locLavoroDueDomandaDueRispostaTre;
    
    SegmentedRadioGroup segmentText;
    SegmentedRadioGroup segmentTextDue;
    Button annullaBtn;
    Button inviaBtn;
    
    /**
     * Flags per question (uno for the first, due for the second) and per answer (Uno, Due, Tre).
     * onCheckedChanged sets one true and two false, and onCreateView starts with one true, so each
     * question always has exactly one flag set.
     */
    boolean unoUno, unoDue, unoTre, dueUno, dueDue, dueTre;
    
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	    Bundle savedInstanceState) {
		myView = inflater.inflate(R.layout.lavoro_test_due_fragment, container, false);
		// Reset on every view creation so the first answer of each question counts as chosen until
		// the user picks another. With these defaults unoTre && dueTre is false, so sending at
		// once takes the no-job branch.
		unoUno = true;
		unoDue = false;
		unoTre = false;
		dueUno = true;
		dueDue =false;
		dueTre =false;

		
		
		segmentText = (SegmentedRadioGroup)myView.findViewById(R.id.segment_text);
	    // One listener serves both groups; onCheckedChanged tells them apart by comparing the
	    // group reference, so this field must hold the same object the view passes back.
	    segmentText.setOnCheckedChangeListener(this);
	    segmentTextDue=(SegmentedRadioGroup) myView.findViewById(R.id.segment_textDue);
	    segmentTextDue.setOnCheckedChangeListener(this);
	    annullaBtn=(Button) myView.findViewById(R.id.annullaBtn);
	    inviaBtn=(Button) myView.findViewById(R.id.inviaBtn);
	    
	    // The two listeners are instance fields built when the fragment is constructed, so they
	    // already exist by the time they are attached here.
	    annullaBtn.setOnClickListener(annulla);
	    
	    inviaBtn.setOnClickListener(invia);
		
	    
		return myView;
	}
	
    /**
     * Example: choosing button_unotre in segmentText sets unoTre true and clears unoUno and
     * unoDue. Ids matching no case leave the flags as they were.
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
    	   // This switch runs only for segmentTextDue, so ids are matched within this group after
    	   // the reference check above.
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
	 * Cancel leaves the quiz with no change to the stored job.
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
			// Without an attached activity the click does nothing, because every step below needs
			// it as a Context.
			Activity activity = getActivity();
			if (activity != null) {
				 Calendar calendar = new Calendar();
				 Activity act = getActivity();
				 Context con=act.getApplicationContext();
				 Allertami all = new Allertami();
				 LavoroGetter lg = new LavoroGetter();
				 LavoroSetter ls = new LavoroSetter();

				 // A true result shows message Diciannove and keeps the quiz on screen, with no
				 // pop, so the user may try again.
				 boolean giornoFestivo=calendar.giornoFestivoLavoro(act);
				 if(!giornoFestivo){
					 // the job is assigned only when both questions are answered with the third option
					 if(unoTre && dueTre){
						 // Copies the whole LavoroDue profile into the MioLavoro slots, one
						 // getter/setter pair per value, each read and written through the
						 // activity. Example: with unoTre and dueTre both true, all twelve pairs
						 // run, then message Diciassette is shown and the quiz closes.
						 ls.setMioLavoroTipo(lg.getLavoroDueTipo(act),act);
						 ls.setMioLavoroStipendio(lg.getLavoroDueStipendio(act),act);
						 ls.setMioLavoroImpegno(lg.getLavoroDueImpegno(act),act);
						 ls.setMioLavoroContatoreLeccaculo(lg.getLavoroDueContatoreLeccaculo(act),act);
						 ls.setMioLavoroLivelloLeccaculo(lg.getLavoroDueLivelloLeccaculo(act),act);
						 ls.setMioLavoroContatoreLicenziamento(lg.getLavoroDueContatoreLicenziamento(act),act);
						 ls.setMioLavoroContatoreInattivita(lg.getLavoroDueContatoreInattivita(act),act);
						 ls.setMioLavoroLivelloInattivita(lg.getLavoroDueLivelloInattivita(act),act);
						 ls.setMioLavoroContatoreGiorni(lg.getLavoroDueConatotoreGiorni(act),act);
						 ls.setMioLavoroAumento(lg.getLavoroDueAumento(act),act);
						 ls.setMioLavoroContatoreLavora(lg.getLavoroDueContatoreLavora(act),act);
						 ls.setMioLavoroLivelloLavora(lg.getLavoroDueLivelloLavora(act),act);
						 
						 // Strings are read from the application context's resources.
						 String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
				         String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroDiciassette);
				         all.allertamiQuesto(act,title,message);
				         
				         popViewController();
						 
						
					 }
					 else{
						 // A wrong answer still closes the quiz after the alert, so a new attempt
						 // starts with a freshly reset set of flags.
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
	 * Replaces whatever fragment sits in R.id.main with a new instance of the class named by the
	 * string, built by Fragment.instantiate. The string must match that class's full name, or
	 * instantiate throws at runtime. When detached it does nothing.
	 */
	public void popViewController(){
		Activity activity = getActivity();
		if (activity != null) {
			Context con=activity.getApplicationContext();
			FragmentTransaction tx=getFragmentManager().beginTransaction();
			tx.replace(R.id.main, Fragment.instantiate(con ,"com.fendelia.tamarro.lavoro.Lavoro"));
		    // commit schedules the transaction; the replacement happens afterwards on the main
		    // thread, not during this call.
		    tx.commit();
		}
	}
	
	/**
	 * Precondition: onCreateView must already have set myView, and an activity must be attached,
	 * since neither is checked for null here.
	 */
	public void localizazzioneString(){
		 Activity myAc = getActivity();

		 Context con=myAc.getApplicationContext();
		 
		
		 // Looks up the two question labels and six answer labels in the inflated view, then fills
		 // each from its string resource.
		 locLavoroDueDomandaUno=(TextView) myView.findViewById(R.id.locLavoroDueDomandaUno);
		 locLavoroDueDomandaDue=(TextView) myView.findViewById(R.id.locLovoroDueDomandaDue);
		 locLavoroDueDomandaUnoRispostaUno=(TextView) myView.findViewById(R.id.locLavoroDueDomandaUnoRispostaUno);
		 locLavoroDueDomandaUnoRispostaDue=(TextView) myView.findViewById(R.id.locLavoroDueDomandaUnoRispostaDue);
		 locLavoroDueDomandaUnoRispostaTre=(TextView) myView.findViewById(R.id.locLavoroDueDomandaUnoRispostaTre);
		 locLavoroDueDomandaDueRispostaUno=(TextView) myView.findViewById(R.id.locLavoroDueDomandaDueRispostaUno);
		 locLavoroDueDomandaDueRispostaDue=(TextView) myView.findViewById(R.id.locLavoroDueDomandaDueRispostaDue);
		 locLavoroDueDomandaDueRispostaTre=(TextView) myView.findViewById(R.id.locLavoroDueDomandaDueRispostaTre);
		
		 // Each label is paired with the string resource of the same suffix, so a new answer needs
		 // both a layout id and a string.
		 locLavoroDueDomandaUno.setText(con.getResources().getString(R.string.lavoroDueDomandaUno));
		 locLavoroDueDomandaDue.setText(con.getResources().getString(R.string.lavoroDueDomandaDue));
		 locLavoroDueDomandaUnoRispostaUno.setText(con.getResources().getString(R.string.lavoroDueDomandaUnoRispostaUno));
		 locLavoroDueDomandaUnoRispostaDue.setText(con.getResources().getString(R.string.lavoroDueDomandaUnoRispostaDue));
		 locLavoroDueDomandaUnoRispostaTre.setText(con.getResources().getString(R.string.lavoroDueDomandaUnoRispostaTre));
		 locLavoroDueDomandaDueRispostaUno.setText(con.getResources().getString(R.string.lavoroDueDomandaDueRispostaUno));
		 locLavoroDueDomandaDueRispostaDue.setText(con.getResources().getString(R.string.lavoroDueDomandaDueRispostaDue));
		 locLavoroDueDomandaDueRispostaTre.setText(con.getResources().getString(R.string.lavoroDueDomandaDueRispostaTre));
	}
}
