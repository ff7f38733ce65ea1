/*
 * Runs a two-question quiz as a support Fragment. Each question is a SegmentedRadioGroup with
 * three options, and each tap is mirrored into six boolean flags, three per question. The send
 * button first runs a holiday check through Calendar. If that passes, and the flags show the
 * second option on question one and the first option on question two, the values from the
 * getLavoroSette getters of LavoroGetter are written into the current-job slots through
 * LavoroSetter. Every outcome shows a titled alert through Allertami. Cancel, and both non-holiday
 * outcomes, replace the fragment in R.id.main with Lavoro.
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

public class LavoroTestSette extends Fragment implements RadioGroup.OnCheckedChangeListener {
	//declared views
	SegmentedRadioGroup segmentText;
	SegmentedRadioGroup segmentTextDue;
    Button annullaBtn;
    Button inviaBtn;
    Toast mToast;
    //button property
    boolean unoUno;
    /**
     * Together with unoUno above, these mirror the three options of the first group; each branch
     * of onCheckedChanged sets all three, so exactly one stays true.
     */
    boolean unoDue;
    boolean unoTre;
    /**
     * dueUno, dueDue and dueTre do the same for segmentTextDue; only unoDue and dueUno are read
     * when sending.
     */
    boolean dueUno;
    boolean dueDue;
    boolean dueTre;
    // layout
    View myView;
    // localization
    TextView locLavoroSetteDomandaUno;
    /**
     * Label views assigned only inside localizazzioneString, so they stay null until that method
     * runs.
     */
    TextView locLavoroSetteDomandaDue;
    TextView locLavoroSetteDomandaUnoRispostaUno;
    TextView locLavoroSetteDomandaUnoRispostaDue;
    TextView locLavoroSetteDomandaUnoRispostaTre;
    TextView locLavoroSetteDomandaDueRispostaUno;
    TextView locLavoroSetteDomandaDueRispostaDue;
    TextView locLavoroSetteDomandaDueRispostaTre;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	// attachToRoot is false because the container attaches the view itself; myView is kept for
    	// the later label lookups in localizazzioneString.
    	myView = inflater.inflate(R.layout.lavoro_test_sette_fragment, container, false);
    	//default property
    	unoUno = true;
    	unoDue = false;
    	unoTre = false;
    	dueUno = true;
    	dueDue = false;
    	dueTre = false;
    	//segmented radio button
    	segmentText = (SegmentedRadioGroup) myView.findViewById(R.id.segment_text);
        // Both groups share this fragment as listener, and onCheckedChanged tells them apart by
        // reference.
        segmentText.setOnCheckedChangeListener(this);
        
        segmentTextDue = (SegmentedRadioGroup)myView.findViewById(R.id.segment_textDue);
        segmentTextDue.setOnCheckedChangeListener(this);
        annullaBtn = (Button)myView.findViewById(R.id.annullaBtn);
        inviaBtn = (Button)myView.findViewById(R.id.inviaBtn);
        annullaBtn.setOnClickListener(annulla);
        inviaBtn.setOnClickListener(invia);
        return myView;
    }
    
    /**
     * Matches the group by identity against the two stored groups, then uses checkedId to pick
     * which flag of that triple becomes true. R.id.button_one is the id tested for the first
     * option in both groups. An id matching no branch leaves the flags unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) { 
	   
	   //test uno
	   if(group == segmentText){
		   if (checkedId == R.id.button_one) {
			   unoUno = true;
			   unoDue = false;
			   unoTre = false;
		   }else if (checkedId == R.id.button_unodue){
			   unoUno = false;
			   unoDue = true;
			   unoTre = false;
		   }else if (checkedId == R.id.button_unotre){
			   unoUno = false;
			   unoDue = false;
			   unoTre = true;
		   }
	   //test due   
	   }else if(group == segmentTextDue){
		   if (checkedId == R.id.button_one) {
			   dueUno = true;
			   dueDue = false;
			   dueTre = false;
		   }else if (checkedId == R.id.button_duedue){
			   dueUno = false;
			   dueDue = true;
			   dueTre = false;
		   }else if (checkedId == R.id.button_duetre){
			   dueUno = false;
			   dueDue = false;
			   dueTre = true;
		   }
	   } 
    }
    
    
    /**
     * Cancel goes back to the Lavoro fragment without writing any job data.
     */
    View.OnClickListener annulla = new View.OnClickListener() {	 
        @Override
        public void onClick(View v) {
        	popViewController();
        }
    };
    
    /**
     * Send does nothing while the fragment is detached (getActivity returns null). On a holiday
     * only an alert appears and the fragment stays on screen.
     */
    View.OnClickListener invia = new View.OnClickListener() {	 
        @Override
        public void onClick(View v) {
        	Activity activity = getActivity();
        	if(activity != null){
        		Calendar calendar = new Calendar();
        		//contesto
        		Activity act = getActivity();
        		Context con = act.getApplicationContext();
        		//istanze
        		Allertami all = new Allertami();
        		LavoroGetter lg = new LavoroGetter();
        		LavoroSetter ls = new LavoroSetter();
        		
        		// When this returns true, neither the answers nor the stored job are looked at.
        		boolean giornoFestivo = calendar.giornoFestivoLavoro(act);
                if(giornoFestivo == false){
            		// Only the pair (unoDue, dueUno) is accepted; for example, unoDue with dueDue
            		// falls to the else branch and its alert.
            		if(unoDue==true&&dueUno==true){
                		// Twelve setter calls in a row, each passing the matching getLavoroSette
                		// value and the activity.
                		ls.setMioLavoroTipo(lg.getLavoroSetteTipo(act), act);
                		ls.setMioLavoroStipendio(lg.getLavoroSetteStipendio(act), act);
                		ls.setMioLavoroImpegno(lg.getLavoroSetteImpegno(act), act);
                		ls.setMioLavoroContatoreLeccaculo(lg.getLavoroSetteContatoreLeccaculo(act), act);
                		ls.setMioLavoroLivelloLeccaculo(lg.getLavoroSetteLivelloLeccaculo(act), act);
                		ls.setMioLavoroContatoreLicenziamento(lg.getLavoroSetteContatoreLicenziamento(act), act);
                		ls.setMioLavoroContatoreInattivita(lg.getLavoroSetteContatoreInattivita(act), act);
                		ls.setMioLavoroLivelloInattivita(lg.getLavoroSetteLivelloInattivita(act), act);
                		ls.setMioLavoroContatoreGiorni(lg.getLavoroSetteContatoreGiorni(act), act);
                		ls.setMioLavoroAumento(lg.getLavoroSetteAumento(act), act);
                		ls.setMioLavoroContatoreLavora(lg.getLavoroSetteContatoreLavora(act), act);
                		ls.setMioLavoroLivelloLavora(lg.getLavoroSetteLivelloLavora(act), act);
                		
                		String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
                		String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroDiciassette);
                		// The alert is raised with the activity before popViewController replaces
                		// this fragment.
                		all.allertamiQuesto(act, title, message);
                		
                		popViewController();
                		
                	}else{
                		String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
                		String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroDiciotto);
                		all.allertamiQuesto(act, title, message);
                		
                		popViewController();
                	}
                }else{
            		String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
            		String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroDiciannove);
            		all.allertamiQuesto(act, title, message);
            		
            	}
        	}
        }
    };
    
	/**
	 * Replaces the content of R.id.main with a fresh fragment and does nothing when detached.
	 * Because the transaction is never added to the back stack, Back does not return to this quiz.
	 */
	public void popViewController(){
		Activity activity = getActivity();
		if(activity != null){
			Context con = activity.getApplicationContext();
			// Instantiate a new fragment.
	        FragmentTransaction tx = this.getFragmentManager().beginTransaction();
	        // Fragment.instantiate loads the class by its fully qualified name, so moving or
	        // renaming Lavoro means updating this string.
	        tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.lavoro.Lavoro"));
	        tx.commit();
		}
    }
	
	/**
	 * Looks up the eight labels in myView and sets each from its string resource. It must run
	 * after onCreateView while the fragment is attached, because both myView and getActivity are
	 * dereferenced without checks.
	 */
	public void localizazzioneString(){    	
		//variabili
    	Activity myAc = getActivity();
		Context con = myAc.getApplicationContext();
		//textview
		locLavoroSetteDomandaUno = (TextView)myView.findViewById(R.id.locLavoroSetteDomandaUno);
		locLavoroSetteDomandaDue = (TextView)myView.findViewById(R.id.locLovoroSetteDomandaDue);
		locLavoroSetteDomandaUnoRispostaUno = (TextView)myView.findViewById(R.id.locLavoroSetteDomandaUnoRispostaUno);
		locLavoroSetteDomandaUnoRispostaDue = (TextView)myView.findViewById(R.id.locLavoroSetteDomandaUnoRispostaDue);
		locLavoroSetteDomandaUnoRispostaTre = (TextView)myView.findViewById(R.id.locLavoroSetteDomandaUnoRispostaTre);
		locLavoroSetteDomandaDueRispostaUno = (TextView)myView.findViewById(R.id.locLavoroSetteDomandaDueRispostaUno);
		locLavoroSetteDomandaDueRispostaDue = (TextView)myView.findViewById(R.id.locLavoroSetteDomandaDueRispostaDue);
		locLavoroSetteDomandaDueRispostaTre = (TextView)myView.findViewById(R.id.locLavoroSetteDomandaDueRispostaTre);
		//inserisco la stringa
		locLavoroSetteDomandaUno.setText(con.getResources().getString(R.string.lavoroSetteDomandaUno));
		locLavoroSetteDomandaDue.setText(con.getResources().getString(R.string.lavoroSetteDomandaDue));
		locLavoroSetteDomandaUnoRispostaUno.setText(con.getResources().getString(R.string.lavoroSetteDomandaUnoRispostaUno));
		locLavoroSetteDomandaUnoRispostaDue.setText(con.getResources().getString(R.string.lavoroSetteDomandaUnoRispostaDue));
		locLavoroSetteDomandaUnoRispostaTre.setText(con.getResources().getString(R.string.lavoroSetteDomandaUnoRispostaTre));
		locLavoroSetteDomandaDueRispostaUno.setText(con.getResources().getString(R.string.lavoroSetteDomandaDueRispostaUno));
		locLavoroSetteDomandaDueRispostaDue.setText(con.getResources().getString(R.string.lavoroSetteDomandaDueRispostaDue));
		locLavoroSetteDomandaDueRispostaTre.setText(con.getResources().getString(R.string.lavoroSetteDomandaDueRispostaTre));
    }
}
