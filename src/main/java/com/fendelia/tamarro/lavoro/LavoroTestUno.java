/*
 * Presents a two-question multiple-choice job test as a fragment. Each question is a segmented
 * radio group, and onCheckedChanged mirrors its selection into three boolean flags. The send
 * button reads those flags. Only the first answer to question one together with the third answer
 * to question two loads job settings from an asset properties file. Pass or fail, an alert is
 * shown and popViewController swaps the job screen back into the main container, while the
 * question and answer labels are filled from string resources when the view is built.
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
import com.fendelia.tamarro.helper.LavoroGetter;
import com.fendelia.tamarro.helper.LavoroHelper;
import com.fendelia.tamarro.helper.LavoroSetter;

public class LavoroTestUno extends Fragment implements RadioGroup.OnCheckedChangeListener {
	
    /**
     * Question one's answer group; onCheckedChanged compares the group it receives against this
     * reference to decide which set of flags to update.
     */
    SegmentedRadioGroup segmentText;
    SegmentedRadioGroup segmentTextDue;
    
    /**
     * Mirror of question one's selection; every branch that changes these three sets one to true
     * and the other two to false.
     */
    boolean unoUno;
    boolean unoDue;
    boolean unoTre;
    
    /**
     * Mirror of question two's selection, kept the same way as the question one flags.
     */
    boolean dueUno;
    boolean dueDue;
    boolean dueTre;
    
    Toast mToast;
    View myView;
    
    Button annullaBtn;
    Button inviaBtn;
    
    TextView locLavoroUnoDomandaUno;
    TextView locLavoroUnoDomandaDue;
    TextView locLavoroUnoDomandaUnoRispostaUno;
    TextView locLavoroUnoDomandaUnoRispostaDue;
    TextView locLavoroUnoDomandaUnoRispostaTre;
    TextView locLavoroUnoDomandaDueRispostaUno;
    TextView locLavoroUnoDomandaDueRispostaDue;
    TextView locLavoroUnoDomandaDueRispostaTre;
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		myView = inflater.inflate(R.layout.lavoro_test_uno_fragment,
				container, false);
		
	    // The flags start on the first answer of each question. Sending without touching either
	    // group therefore reads as first and first, which fails, since passing needs the third
	    // answer to question two.
	    unoUno = true;
	    unoDue = false;
	    unoTre = false;
	    
	    dueUno = true;
	    dueDue = false;
	    dueTre = false;
		
		segmentText = (SegmentedRadioGroup) myView.findViewById(R.id.segment_text);

		// The fragment itself listens to both groups; the handler tells them apart by identity.
		segmentText.setOnCheckedChangeListener(this);
		
		segmentTextDue = (SegmentedRadioGroup) myView.findViewById(R.id.segment_textDue);

		segmentTextDue.setOnCheckedChangeListener(this);
		
		annullaBtn = (Button)myView.findViewById(R.id.annullaBtn);
		inviaBtn = (Button)myView.findViewById(R.id.inviaBtn);
		
		annullaBtn.setOnClickListener(annulla);
		inviaBtn.setOnClickListener(invia);
		
		// Runs after myView is assigned, because it looks up the label views inside it.
		localizazzioneString();
		return myView;
	} //onCreateView
	
	
	/**
	 * Cancel goes straight back to the job screen without writing any job values.
	 */
	View.OnClickListener annulla = new View.OnClickListener() {
	    public void onClick(View v) {
	    	popViewController();
	    }
	};
	
	View.OnClickListener invia = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// A detached fragment has no activity, and then the click does nothing at all, not
			// even the return to the job screen.
			Activity activity = getActivity();
			if (activity != null) {
				Context con = activity.getApplicationContext();
				Allertami all = new Allertami();
				// Pass only when question one has its first answer and question two its third. For
				// example, answers one and two fail, and so do three and three. Only the passing
				// branch writes job values, and both branches show an alert and then return to the
				// job screen.
				if (unoUno == true && dueTre == true) {
					// Loads the job values from the asset file and stores each one through
					// LavoroSetter.
					initLavoro(activity, "LavoroUno.properties");
					String allerTitle = con.getResources().getString(R.string.discoInternoTitleLavoro);
					String allerMessage = con.getResources().getString(R.string.lavoroInternoAlertLavoroDiciassette);
					all.allertamiQuesto(activity, allerTitle, allerMessage);
					
					popViewController();
				} else {
					// fai vedere un alert
					// "Test non riuscito"
					
					String allerTitle = con.getResources().getString(R.string.discoInternoTitleLavoro);
					String allerMessage = con.getResources().getString(R.string.lavoroInternoAlertLavoroDiciotto);
					all.allertamiQuesto(activity, allerTitle, allerMessage);
					
					popViewController();
				}
			}
		} //onClick
	};
	
	/**
	 * Copies the first job's values from LavoroGetter into the current job fields, one getter and
	 * setter pair per field. The pass path in invia uses the properties-file overload instead.
	 */
	void initLavoro(Activity activity) {
		LavoroGetter mLavoroGetter = new LavoroGetter();
		LavoroSetter mLavoroSetter = new LavoroSetter();
		
		mLavoroSetter.setMioLavoroTipo(mLavoroGetter.getLavoroUnoTipo(activity), activity);
		mLavoroSetter.setMioLavoroStipendio(mLavoroGetter.getLavoroUnoStipendio(activity), activity);
		mLavoroSetter.setMioLavoroImpegno(mLavoroGetter.getLavoroUnoImpegno(activity), activity);
		
		mLavoroSetter.setMioLavoroContatoreLeccaculo(mLavoroGetter.getLavoroUnoContatoreLeccaculo(activity), activity);
		mLavoroSetter.setMioLavoroLivelloLeccaculo(mLavoroGetter.getLavoroUnoLivelloLeccaculo(activity), activity);
		
		mLavoroSetter.setMioLavoroContatoreLicenziamento(mLavoroGetter.getLavoroUnoContatoreLicenziamento(activity), activity);
		
		mLavoroSetter.setMioLavoroContatoreInattivita(mLavoroGetter.getLavoroUnoContatoreInattivita(activity), activity);
		mLavoroSetter.setMioLavoroLivelloInattivita(mLavoroGetter.getLavoroUnoLivelloInattivita(activity), activity);
		
		mLavoroSetter.setMioLavoroContatoreGiorni(mLavoroGetter.getLavoroUnoContatoreGiorni(activity), activity);
		
		mLavoroSetter.setMioLavoroAumento(mLavoroGetter.getLavoroUnoAumento(activity), activity);
		
		mLavoroSetter.setMioLavoroContatoreLavora(mLavoroGetter.getLavoroUnoContatoreLavora(activity), activity);
		mLavoroSetter.setMioLavoroLivelloLavora(mLavoroGetter.getLavoroUnoLivelloLavora(activity), activity);
	} //initLavoro
	
	/**
	 * Reads each job field as an integer from the named asset properties file, keyed by the field
	 * name such as Tipo or Stipendio, and hands it to LavoroSetter together with the activity. The
	 * key strings must match the file's entries exactly.
	 */
	void initLavoro(Activity activity, String filename) {
		LavoroSetter mLavoroSetter = new LavoroSetter();
		String fileName = filename;
		
		mLavoroSetter.setMioLavoroTipo(LavoroHelper.getIntegerFromAssetProperty(activity, fileName, "Tipo"), activity);
		mLavoroSetter.setMioLavoroStipendio(LavoroHelper.getIntegerFromAssetProperty(activity, fileName, "Stipendio"), activity);
		mLavoroSetter.setMioLavoroImpegno(LavoroHelper.getIntegerFromAssetProperty(activity, fileName, "Impegno"), activity);
		
		mLavoroSetter.setMioLavoroContatoreLeccaculo(LavoroHelper.getIntegerFromAssetProperty(activity, fileName, 
				"ContatoreLeccaculo"), activity);
		mLavoroSetter.setMioLavoroLivelloLeccaculo(LavoroHelper.getIntegerFromAssetProperty(activity, fileName, 
				"LivelloLeccaculo"), activity);
		
		mLavoroSetter.setMioLavoroContatoreLicenziamento(LavoroHelper.getIntegerFromAssetProperty(activity, fileName, 
				"ContatoreLicenziamento"), activity);
		
		mLavoroSetter.setMioLavoroContatoreInattivita(LavoroHelper.getIntegerFromAssetProperty(activity, fileName, 
				"ContatoreInattivita"), activity);
		mLavoroSetter.setMioLavoroLivelloInattivita(LavoroHelper.getIntegerFromAssetProperty(activity, fileName, 
				"LivelloInattivita"), activity);
		
		mLavoroSetter.setMioLavoroContatoreGiorni(LavoroHelper.getIntegerFromAssetProperty(activity, fileName, 
				"ContatoreGiorni"), activity);
		
		mLavoroSetter.setMioLavoroAumento(LavoroHelper.getIntegerFromAssetProperty(activity, fileName, "Aumento"), activity);
		
		mLavoroSetter.setMioLavoroContatoreLavora(LavoroHelper.getIntegerFromAssetProperty(activity, fileName, 
				"ContatoreLavora"), activity);
		mLavoroSetter.setMioLavoroLivelloLavora(LavoroHelper.getIntegerFromAssetProperty(activity, fileName, 
				"LivelloLavora"), activity);
	} //initLavoro con stringa
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
	    // Reference comparison is enough here because both groups are the same objects captured in
	    // onCreateView.
	    if(group==segmentText){
	        // Question one's first option uses the id button_one. An id matched by no branch
	        // leaves the flags as they were.
	        if(checkedId == R.id.button_one){
	        	unoUno = true;
	            unoDue=false;
	            unoTre=false;
 
	        }else if(checkedId == R.id.button_unodue){
	            unoUno=false;
	            unoDue=true;
	            unoTre=false;
	        }else if(checkedId == R.id.button_unotre){
	            unoUno=false;
	            unoDue=false;
	            unoTre=true;
	         }
	    } else if(group==segmentTextDue){
	        // Question two's first option also checks button_one. Because the group is identified
	        // first, the same id cannot change question one's flags.
	        if(checkedId == R.id.button_one){
	        	dueUno = true;
	            dueDue=false;
	            dueTre=false;
	        }else if(checkedId == R.id.button_duedue){
	            dueUno=false;
	            dueDue=true;
	            dueTre=false;
	        }else if(checkedId == R.id.button_duetre){
	            dueUno=false;
	            dueDue=false;
	            dueTre=true;
	        }
	    }
	}
	
	/**
	 * Replaces whatever sits in the main container with a new job screen created by class name,
	 * and does nothing without an attached activity. The transaction is not added to the back
	 * stack, so it cannot be undone by going back.
	 */
	public void popViewController() {
        Activity activity = getActivity();
        if (activity != null) {
        	Context con = activity.getApplicationContext();
        	FragmentTransaction tx = getFragmentManager().beginTransaction();
        	tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.lavoro.Lavoro"));
        	tx.commit();
        }
	}
	
	/**
	 * Looks up each question and answer label in myView and sets its text from string resources.
	 * It needs an attached activity, which it has when called from onCreateView.
	 */
	public void localizazzioneString() {
		Activity myAc = this.getActivity();
		Context con = myAc.getApplicationContext();
		locLavoroUnoDomandaUno = (TextView)myView.findViewById(R.id.locLavoroUnoDomandaUno);
		locLavoroUnoDomandaDue = (TextView)myView.findViewById(R.id.locLovoroUnoDomandaDue);
		locLavoroUnoDomandaUnoRispostaUno = (TextView)myView.findViewById(R.id.locLavoroUnoDomandaUnoRispostaUno);
		locLavoroUnoDomandaUnoRispostaDue = (TextView)myView.findViewById(R.id.locLavoroUnoDomandaUnoRispostaDue);
		locLavoroUnoDomandaUnoRispostaTre = (TextView)myView.findViewById(R.id.locLavoroUnoDomandaUnoRispostaTre);
		locLavoroUnoDomandaDueRispostaUno = (TextView)myView.findViewById(R.id.locLavoroUnoDomandaDueRispostaUno);
		locLavoroUnoDomandaDueRispostaDue = (TextView)myView.findViewById(R.id.locLavoroUnoDomandaDueRispostaDue);
		locLavoroUnoDomandaDueRispostaTre = (TextView)myView.findViewById(R.id.locLavoroUnoDomandaDueRispostaTre);
		locLavoroUnoDomandaUno.setText(con.getResources().getString(R.string.lavoroUnoDomandaUno));
		locLavoroUnoDomandaDue.setText(con.getResources().getString(R.string.lavoroUnoDomandaDue));
		locLavoroUnoDomandaUnoRispostaUno.setText(con.getResources().getString(R.string.lavoroUnoDomandaUnoRispostaUno));
		locLavoroUnoDomandaUnoRispostaDue.setText(con.getResources().getString(R.string.lavoroUnoDomandaUnoRispostaDue));
		locLavoroUnoDomandaUnoRispostaTre.setText(con.getResources().getString(R.string.lavoroUnoDomandaUnoRispostaTre));
		locLavoroUnoDomandaDueRispostaUno.setText(con.getResources().getString(R.string.lavoroUnoDomandaDueRispostaUno));
		locLavoroUnoDomandaDueRispostaDue.setText(con.getResources().getString(R.string.lavoroUnoDomandaDueRispostaDue));
		locLavoroUnoDomandaDueRispostaTre.setText(con.getResources().getString(R.string.lavoroUnoDomandaDueRispostaTre));
	}
	
}
