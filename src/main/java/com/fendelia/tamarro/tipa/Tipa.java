/*
 * Fragment showing a stored rapporto value as "n/100", with five actions: cerca, lascia, telefona
 * and esci on buttons, and tocca on an image. Each listener reads stored stats through TipaGetter,
 * writes through TipaSetter (MotorinoGetter/MotorinoSetter too for esci), and uses Allertami for a
 * titled message when an action is refused. A stored figosita of 0 is the gate: cerca only
 * proceeds when it is 0, while the other four act only when it is nonzero. Several successful
 * actions end by calling calendar.scattaGiornoSuccessivo. The listeners write to lblRapporto,
 * which onCreateView looks up, so clicks only arrive once it has run.
 */
package com.fendelia.tamarro.tipa;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendelia.tamarro.R;
import com.fendelia.tamarro.helper.Allertami;
import com.fendelia.tamarro.helper.Calendar;
import com.fendelia.tamarro.helper.MotorinoGetter;
import com.fendelia.tamarro.helper.MotorinoSetter;
import com.fendelia.tamarro.helper.TipaGetter;
import com.fendelia.tamarro.helper.TipaSetter;

import java.util.Random;

public class Tipa extends Fragment{
	
	/**
	 * Root view inflated in onCreateView; localizazzioneString looks up views in it, so it is null
	 * until onCreateView runs.
	 */
	View myView;
	
	ImageView toccaImageView; 
	/**
	 * Filled only by localizazzioneString; lblRapporto is the label the listeners keep in step
	 * with the stored rapporto.
	 */
	TextView locLblTipaRapporto;
	TextView lblRapporto;
	
	Button btnCerca;
	Button btnLascia;
	Button btnTelefona;
	Button btnEsci;
	
	/**
	 * Proceeds only when the stored figosita is 0. It then replaces the content of R.id.main with
	 * one of five fragments chosen at random by class name; otherwise it shows
	 * tipaInternoAlertUno.
	 */
	OnClickListener cerca = new OnClickListener() {	
		@Override
		public void onClick(View v) {
			TipaGetter     tg = new TipaGetter();
			Allertami all = new Allertami();
			
			Activity act = getActivity();
			Context con = act.getApplicationContext();
			
			int figositaTipa = tg.getMiaTipaFigosita(act);
			
			if(figositaTipa == 0) {
				Fragment fr;
				FragmentTransaction tx;
				
				// nextInt(5) yields 0 to 4, so tipoTipa is 1 to 5 and exactly one branch below
				// matches. For example, a draw of 0 gives 1 and TipaCercaUno.
				int tipoTipa = new Random().nextInt(5) + 1;
				if(tipoTipa == 1 && act != null ) {
					tx = getFragmentManager().beginTransaction();
					// Fragment.instantiate loads the class from this fully qualified name, so each
					// string must match an existing Fragment class exactly.
					fr = Fragment.instantiate(con, "com.fendelia.tamarro.tipa.TipaCercaUno");
					tx.replace(R.id.main, fr);
					tx.commit();
				}
				if(tipoTipa == 2 && act != null ) {
					tx = getFragmentManager().beginTransaction();
					fr = Fragment.instantiate(con, "com.fendelia.tamarro.tipa.TipaCercaDue");
					tx.replace(R.id.main, fr);
					tx.commit();
				}
				if(tipoTipa == 3 && act != null ) {
					tx = getFragmentManager().beginTransaction();
					fr = Fragment.instantiate(con, "com.fendelia.tamarro.tipa.TipaCercaTre");
					tx.replace(R.id.main, fr);
					tx.commit();
				}
				if(tipoTipa == 4 && act != null ) {
					tx = getFragmentManager().beginTransaction();
					fr = Fragment.instantiate(con, "com.fendelia.tamarro.tipa.TipaCercaQuattro");
					tx.replace(R.id.main, fr);
					tx.commit();
				}
				if(tipoTipa == 5 && act != null ) {
					tx = getFragmentManager().beginTransaction();
					fr = Fragment.instantiate(con, "com.fendelia.tamarro.tipa.TipaCercaCinque");
					tx.replace(R.id.main, fr);
					tx.commit();
				}
			}else {
				String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
				String message = con.getResources().getString(R.string.tipaInternoAlertUno);
				all.allertamiQuesto(act, title, message);
			}
			
		}
	};
	
	/**
	 * Needs a nonzero figosita; otherwise it shows tipaInternoAlertQuattro.
	 */
	OnClickListener lascia = new OnClickListener() {
		@Override
		public void onClick(View v) {
			TipaGetter     tg = new TipaGetter();
			TipaSetter     ts = new TipaSetter();
			Calendar calendar = new Calendar();
			Allertami all = new Allertami();
			
			Activity act = getActivity();
			Context con = act.getApplicationContext();
			
			int figositaTipa = tg.getMiaTipaFigosita(act);
			
			if(figositaTipa != 0) {
				
				 // All eight stored stats go to 0, figosita included, so an immediate second click
				 // takes the else branch.
				 ts.setMiaTipaFigosita(0, act);
				 ts.setMiaTipaRapportoTipa(0, act);
    			 ts.setMiaTipaContatoreTelefonata(0, act);
    			 ts.setMiaTipaLivelloTelefonata(0, act);
    			 ts.setMiaTipaContatoreLascia(0, act);
    			 ts.setMiaTipaContatoreInattivita(0, act);
    			 ts.setMiaTipaLivelloInattivita(0, act);
    			 ts.setMiaTipaGiorni(0, act);
    			 
    		 // Only the label is written directly; the stored rapporto was already zeroed above.
    		 lblRapporto.setText("0/100");
    		 
    		 // figositaTipa was read before the reset above, so this choice of message reflects the
    		 // figosita being left.
    		 if(figositaTipa < 60) {
    			 String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
 				 String message = con.getResources().getString(R.string.tipaInternoAlertDue);
 				 all.allertamiQuesto(act, title, message);
    		 }
    		 if(figositaTipa >= 60) {
    			 String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
 				 String message = con.getResources().getString(R.string.tipaInternoAlertTre);
 				 all.allertamiQuesto(act, title, message);
    		 }
    		 
			// Runs once per successful lascia, after whichever of the two messages was shown.
			calendar.scattaGiornoSuccessivo(act);
			
			}else {
				String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
				String message = con.getResources().getString(R.string.tipaInternoAlertQuattro);
				all.allertamiQuesto(act, title, message);
			}
			
		}
	};
	
	/**
	 * Needs a nonzero figosita; otherwise it shows tipaInternoAlertCinque. Each call counts one
	 * telefonata. When the count reaches the stored livelloTelefonata, it resets to 0 and
	 * scattaGiornoSuccessivo runs. In both branches rapporto gains 1 only while it is at most 60,
	 * so calls alone lift it to 61 and no further.
	 */
	OnClickListener telefona = new OnClickListener() {
		@Override
		public void onClick(View v) {
			TipaGetter     tg = new TipaGetter();
			TipaSetter     ts = new TipaSetter();
			Calendar calendar = new Calendar();
			Allertami all = new Allertami();
			
			Activity act = getActivity();
			Context con = act.getApplicationContext();
			
			int figositaTipa = tg.getMiaTipaFigosita(act);
			
			if(figositaTipa != 0) {
				int livelloTelefonata =  tg.getMiaTipaLivelloTelefonata(act);
				int contatoreTelefonata = tg.getMiaTipaContatoreTelefonata(act);
				int rapportoTipa = tg.getMiaTipaRapportoTipa(act);
				// The pre-increment compares the count including this call. With livello 3 and a
				// stored count of 2, the count becomes 3 and matches, so 0 is stored and the day
				// call runs. With a stored count of 1, it becomes 2 and is stored as 2.
				if(livelloTelefonata == ++contatoreTelefonata) {
    				 contatoreTelefonata = 0;
    				 ts.setMiaTipaContatoreTelefonata(contatoreTelefonata, act);
    				 if(rapportoTipa <= 60) {
						 // The rise is capped by the check: 60 becomes 61 and is stored and shown,
						 // while 61 is left unchanged.
						 ts.setMiaTipaRapportoTipa(++rapportoTipa, act);
						 lblRapporto.setText(String.valueOf(rapportoTipa)+"/100");
   				 }
				 calendar.scattaGiornoSuccessivo(act);
    			 }else {
    				 ts.setMiaTipaContatoreTelefonata(contatoreTelefonata, act);
    				 if(rapportoTipa <= 60) {
						 ts.setMiaTipaRapportoTipa(++rapportoTipa, act);
						 lblRapporto.setText(String.valueOf(rapportoTipa)+"/100");
   				 }
   			 }
				// Any call with a nonzero figosita zeroes the inattivita counter and adds 2 to
				// contatoreLascia. Neither branch above touches that counter, so reading it here
				// gets the stored value.
				ts.setMiaTipaContatoreInattivita(0, act);
				int contatoreLascia = tg.getMiaTipaContatoreLascia(act);
   			 contatoreLascia += 2;
   			 ts.setMiaTipaContatoreLascia(contatoreLascia, act);
			}else {
				String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
				String message = con.getResources().getString(R.string.tipaInternoAlertCinque);
				all.allertamiQuesto(act, title, message);
			}
		}
		
	};
	
	/**
	 * Checks three conditions in order, each with its own alert: nonzero figosita (else Otto),
	 * nonzero motorino tipo (else Sette), nonzero benzina (else Sei). On success it zeroes
	 * inattivita, adds 5 to contatoreLascia, adds 10 to rapporto capped at 100, uses one unit of
	 * benzina and calls scattaGiornoSuccessivo.
	 */
	OnClickListener esci = new OnClickListener() {
		@Override
		public void onClick(View v) {
			TipaGetter     tg = new TipaGetter();
			TipaSetter     ts = new TipaSetter();
			MotorinoGetter mg = new MotorinoGetter();
			MotorinoSetter ms = new MotorinoSetter();
			Calendar calendar = new Calendar();
			Allertami all = new Allertami();
			
			Activity act = getActivity();
			Context con = act.getApplicationContext();
			
			int figositaTipa = tg.getMiaTipaFigosita(act);
			
			if(figositaTipa != 0) {
				
				int tipoMotorino = mg.getMioMotorinoTipo(act);
				
				if(tipoMotorino != 0) {
					
					int benza = mg.getMioMotorinoBenzina(act);
					
					if(benza != 0) {
						ts.setMiaTipaContatoreInattivita(0, act);
						int contatoreLascia = tg.getMiaTipaContatoreLascia(act);
				   			 contatoreLascia += 5;
				   			 ts.setMiaTipaContatoreLascia(contatoreLascia, act);
				   			 int rapportoTipa = tg.getMiaTipaRapportoTipa(act);
			   			 // For example, 85 + 10 = 95 is stored as is, while 95 + 10 = 105 takes
			   			 // the else branch and stores and shows 100. An exact sum of 100 also
			   			 // takes the else branch, with the same result.
			   			 rapportoTipa += 10;
			   			 if(rapportoTipa < 100) {
				   			 ts.setMiaTipaRapportoTipa(rapportoTipa, act);
				   			 lblRapporto.setText(String.valueOf(rapportoTipa)+"/100");
			   			 }else {
			   				 ts.setMiaTipaRapportoTipa(100, act);
				   			 lblRapporto.setText("100/100");
			   			 }
					
			   			 // Only reached when benza is nonzero, so one unit is taken from the read
			   			 // value; for example, 3 is stored back as 2.
			   			 benza = benza - 1;
						 ms.setMioMotorinoBenzina(benza, act);
					
						calendar.scattaGiornoSuccessivo(act);
					
					}else {
						String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
						String message = con.getResources().getString(R.string.tipaInternoAlertSei);
						all.allertamiQuesto(act, title, message);
					}
				}else {
					String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
					String message = con.getResources().getString(R.string.tipaInternoAlertSette);
					all.allertamiQuesto(act, title, message);
				}	
			}else {
				String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
				String message = con.getResources().getString(R.string.tipaInternoAlertOtto);
				all.allertamiQuesto(act, title, message);
			}
		}
	};
	
	/**
	 * Acts only for a nonzero figosita. Each figosita band (up to 50, 51 to 60, 61 to 70, 71 to
	 * 90, over 90) sets an upper rapporto threshold of 60, 65, 70, 80 or 90. Within every band, a
	 * rapporto of at most 50 shows Nove and subtracts 3, and a rapporto above 50 up to the
	 * threshold only shows Dieci. A rapporto above the threshold shows Undici, stores 100 and
	 * calls scattaGiornoSuccessivo.
	 */
	OnClickListener tocca = new OnClickListener() {		
		@Override
		public void onClick(View v) {
			TipaGetter     tg = new TipaGetter();
			TipaSetter     ts = new TipaSetter();
			Calendar calendar = new Calendar();
			Allertami all = new Allertami();
			
			Activity act = getActivity();
			Context con = act.getApplicationContext();
			
			int figositaTipa = tg.getMiaTipaFigosita(act);
			if(figositaTipa != 0){
			int rapportoTipa = tg.getMiaTipaRapportoTipa(act);
			
			// Any figosita at or below 50 lands here, including values below 0, since only 0 was
			// excluded above.
			if(figositaTipa  <= 50) {
				if(rapportoTipa <= 50) {
					String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
					String message = con.getResources().getString(R.string.tipaInternoAlertNove);
					all.allertamiQuesto(act, title, message);
					// There is no lower bound: for example, a rapporto of 2 becomes -1 and is
					// stored and shown as -1/100.
					rapportoTipa = rapportoTipa - 3;
					ts.setMiaTipaRapportoTipa(rapportoTipa, act);
					lblRapporto.setText(String.valueOf(rapportoTipa)+"/100");
				}else if(rapportoTipa > 50 && rapportoTipa <=  60) {
					String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
					String message = con.getResources().getString(R.string.tipaInternoAlertDieci);
					all.allertamiQuesto(act, title, message);
				}else if(rapportoTipa > 60 ){
					String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
					String message = con.getResources().getString(R.string.tipaInternoAlertUndici);
					all.allertamiQuesto(act, title, message);
					// The label is not updated in this branch; the refresh at the end of the
					// method shows the new 100.
					ts.setMiaTipaRapportoTipa(100, act);
					calendar.scattaGiornoSuccessivo(act);
				}
			}else if(figositaTipa > 50 && figositaTipa <= 60) {
				if(rapportoTipa <= 50) {
					String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
					String message = con.getResources().getString(R.string.tipaInternoAlertNove);
					all.allertamiQuesto(act, title, message);
					rapportoTipa = rapportoTipa - 3;
					ts.setMiaTipaRapportoTipa(rapportoTipa, act);
					lblRapporto.setText(String.valueOf(rapportoTipa)+"/100");
				}else if(rapportoTipa > 50 && rapportoTipa <=  65) {
					String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
					String message = con.getResources().getString(R.string.tipaInternoAlertDieci);
					all.allertamiQuesto(act, title, message);
				}else if(rapportoTipa > 65 ){
					String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
					String message = con.getResources().getString(R.string.tipaInternoAlertUndici);
					all.allertamiQuesto(act, title, message);
					ts.setMiaTipaRapportoTipa(100, act);
					calendar.scattaGiornoSuccessivo(act);
				}
			}else if(figositaTipa > 60 && figositaTipa <= 70) {
				if(rapportoTipa <= 50) {
					String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
					String message = con.getResources().getString(R.string.tipaInternoAlertNove);
					all.allertamiQuesto(act, title, message);
					rapportoTipa = rapportoTipa - 3;
					ts.setMiaTipaRapportoTipa(rapportoTipa, act);
					lblRapporto.setText(String.valueOf(rapportoTipa)+"/100");
				}else if(rapportoTipa > 50 && rapportoTipa <=  70) {
					String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
					String message = con.getResources().getString(R.string.tipaInternoAlertDieci);
					all.allertamiQuesto(act, title, message);
				}else if(rapportoTipa > 70 ){
					String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
					String message = con.getResources().getString(R.string.tipaInternoAlertUndici);
					all.allertamiQuesto(act, title, message);
					ts.setMiaTipaRapportoTipa(100, act);
					calendar.scattaGiornoSuccessivo(act);
				}
			}else if(figositaTipa > 70 && figositaTipa <= 90) {
				if(rapportoTipa <= 50) {
					String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
					String message = con.getResources().getString(R.string.tipaInternoAlertNove);
					all.allertamiQuesto(act, title, message);
					rapportoTipa = rapportoTipa - 3;
					ts.setMiaTipaRapportoTipa(rapportoTipa, act);
					lblRapporto.setText(String.valueOf(rapportoTipa)+"/100");
				}else if(rapportoTipa > 50 && rapportoTipa <=  80) {
					String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
					String message = con.getResources().getString(R.string.tipaInternoAlertDieci);
					all.allertamiQuesto(act, title, message);
				}else if(rapportoTipa > 80 ){
					String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
					String message = con.getResources().getString(R.string.tipaInternoAlertUndici);
					all.allertamiQuesto(act, title, message);
					ts.setMiaTipaRapportoTipa(100, act);
					calendar.scattaGiornoSuccessivo(act);
				}
			}else if(figositaTipa > 90) {
				if(rapportoTipa <= 50) {
					String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
					String message = con.getResources().getString(R.string.tipaInternoAlertNove);
					all.allertamiQuesto(act, title, message);
					
					rapportoTipa = rapportoTipa - 3;
					ts.setMiaTipaRapportoTipa(rapportoTipa, act);
					lblRapporto.setText(String.valueOf(rapportoTipa)+"/100");
				}else if(rapportoTipa > 50 && rapportoTipa <=  90) {
					String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
					String message = con.getResources().getString(R.string.tipaInternoAlertDieci);
					all.allertamiQuesto(act, title, message);
				}else if(rapportoTipa > 90 ){
					String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
					String message = con.getResources().getString(R.string.tipaInternoAlertUndici);
					all.allertamiQuesto(act, title, message);
					ts.setMiaTipaRapportoTipa(100, act);
					calendar.scattaGiornoSuccessivo(act);
				}
			}
			}
			
			// Rereads the stored rapporto after every path, including figosita 0 where nothing
			// changed, so the label matches storage. This refresh is what shows 100 after the
			// Undici branches.
			int rapporto = tg.getMiaTipaRapportoTipa(getActivity());
			lblRapporto.setText(String.valueOf(rapporto)+"/100");
		}
	  };
	
	/**
	 * Wires the four buttons and the image to their listeners, and shows the stored rapporto as
	 * "n/100". It sets no button text; localizazzioneString does that from string resources.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		myView = inflater.inflate(R.layout.tipa_fragment, container, false);
		
		btnCerca = (Button) myView.findViewById(R.id.btnCerca);
		btnLascia = (Button) myView.findViewById(R.id.btnLascia);
		btnTelefona = (Button) myView.findViewById(R.id.btnTelefona);
		btnEsci = (Button) myView.findViewById(R.id.btnEsci);
		
		btnCerca.setOnClickListener(cerca);
		btnLascia.setOnClickListener(lascia);
		btnTelefona.setOnClickListener(telefona);
		btnEsci.setOnClickListener(esci);
		
		lblRapporto = (TextView) myView.findViewById(R.id.lblRapporto);
		
		TipaGetter tg = new TipaGetter();
		
		int rapporto = tg.getMiaTipaRapportoTipa(this.getActivity());
		lblRapporto.setText(String.valueOf(rapporto)+"/100");
		
		toccaImageView = (ImageView) myView.findViewById(R.id.toccaImageView);
		toccaImageView.setOnClickListener(tocca);
		
		return myView;
	}
	
	/**
	 * Must run after onCreateView, since it reads myView and the button fields that method fills.
	 * It is also the only place locLblTipaRapporto is looked up and set.
	 */
	public void localizazzioneString() {
		Activity myAc = getActivity();
		Context con = myAc.getApplicationContext();
		
		locLblTipaRapporto = (TextView) myView.findViewById(R.id.locLblTipaRapporto);
		locLblTipaRapporto.setText(con.getResources().getString(R.string.tipaLblRapporto));
		
		btnCerca.setText(con.getResources().getString(R.string.tipaBtnTipaUno));
		btnLascia.setText(con.getResources().getString(R.string.tipaBtnTipaDue));
		btnTelefona.setText(con.getResources().getString(R.string.tipaBtnTipaTre));
		btnEsci.setText(con.getResources().getString(R.string.tipaBtnTipaQuattro));
		
	}
	
}
