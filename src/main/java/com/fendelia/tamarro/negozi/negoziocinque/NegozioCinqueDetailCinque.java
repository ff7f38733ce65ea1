/*
 * Moves a fixed amount (50, 20 or 10) from the value stored through PersonaGetter.getMioSoldi to
 * the value stored through TelefoninoGetter.getMioTelefoninoSoldi, and shows both on two labels.
 * Each amount button runs the same three checks in order: Calendar.giornoFestivoLavoro must be
 * false, getMioSoldi must cover the amount, and getMioTelefoninoTipo must be nonzero. The first
 * check that fails shows its alert and nothing is stored. On success, both values are written
 * back, both labels are refreshed and Calendar.scattaGiornoSuccessivo is called.
 */
package com.fendelia.tamarro.negozi.negoziocinque;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fendelia.tamarro.R;
import com.fendelia.tamarro.helper.Allertami;
import com.fendelia.tamarro.helper.Calendar;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;
import com.fendelia.tamarro.helper.TelefoninoGetter;
import com.fendelia.tamarro.helper.TelefoninoSetter;

public class NegozioCinqueDetailCinque extends Fragment {

	View myView;
	Button btnRicaricaVenti, btnRicaricaCinquanta, btnRicaricaDieci, indietroButton;
	/**
	 * The locLbl fields are looked up and filled only by localizazzioneString; lblSoldi and
	 * lblCreditoResiduo show the stored values.
	 */
	TextView lblSoldi, lblCreditoResiduo, locLblNegozioSoldi, locLblNegozioCreditoResiduo;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		myView = inflater.inflate(R.layout.negozi_negozio_cinque_detail_cinque_fragment, container, false);
		
		//GESTIONE BOTTONI RICARICA E INDIETRO
		btnRicaricaCinquanta = (Button) myView.findViewById(R.id.btnRicaricaCinquanta);
		btnRicaricaVenti = (Button) myView.findViewById(R.id.btnRicaricaVenti);
		btnRicaricaDieci = (Button) myView.findViewById(R.id.btnRicaricaDieci);
		indietroButton = (Button) myView.findViewById(R.id.indietroButton); 
		// Each listener is a field set when the fragment is constructed, so all four already exist
		// when they are attached here.
		btnRicaricaCinquanta.setOnClickListener(ricaricaCinquanta);
		btnRicaricaVenti.setOnClickListener(ricaricaVenti);
		btnRicaricaDieci.setOnClickListener(ricaricaDieci);
		indietroButton.setOnClickListener(indietroButtonPressed);
		
		lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
		PersonaGetter pg = new PersonaGetter();
		// Both labels are read from storage each time the view is created, so coming back to this
		// screen shows the values saved by earlier taps.
		int soldi = pg.getMioSoldi(getActivity());
		
		lblSoldi.setText(String.valueOf(soldi));
		
		lblCreditoResiduo = (TextView) myView.findViewById(R.id.lblCreditoResiduo);
		TelefoninoGetter tg = new TelefoninoGetter();
		int creditoResiduo = tg.getMioTelefoninoSoldi(getActivity());
		
		lblCreditoResiduo.setText(String.valueOf(creditoResiduo));
	
	return myView;
	}

	
//LISTENERS PRESSIONE TASTI
    View.OnClickListener ricaricaCinquanta = new View.OnClickListener() {
	     // The balance is checked before the type, so a tap with 35 stored shows
	     // negoziInternoAlertDue even when getMioTelefoninoTipo returns 0.
	     public void onClick(View v) {
	    	 Activity activity = getActivity();
	    	 if (activity != null) {
	    		 Calendar calendar = new Calendar();
	    		 // con is the application context and is used only to look up strings; the alerts
	    		 // themselves are given the activity.
	    		 Activity act = getActivity();
	        	 Context con = act.getApplicationContext();
	     		 PersonaGetter pg = new PersonaGetter();
	     		 PersonaSetter ps = new PersonaSetter();
	     		 Allertami all = new Allertami();
	     		 TelefoninoGetter tg = new TelefoninoGetter();
	     		 TelefoninoSetter ts = new TelefoninoSetter();
	     		 // When giornoFestivoLavoro returns true, the transfer is refused with
	     		 // negoziInternoAlertTre before the balance or type is read.
	     		 boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
	     		if (!giornoFestivoLavoro) {
	     			int soldi = pg.getMioSoldi(act);
	     			// The check is inclusive, so exactly 50 stored is enough and leaves 0; this
	     			// handler never stores a value below zero.
	     			if (soldi >= 50) {
	     				int cellulareTipo = tg.getMioTelefoninoTipo(act);
	     				if (cellulareTipo != 0) {
		     				// The new balance is saved before the label is set, so the label
		     				// matches storage; for example, 120 becomes 70.
		     				soldi = soldi - 50;
		     				ps.setMioSoldi(soldi, act);
		     				lblSoldi.setText(String.valueOf(soldi));
		     				// The second value is read fresh at tap time, not taken from the
		     				// label, and then raised by 50, so 15 becomes 65.
		     				int creditoResiduo = tg.getMioTelefoninoSoldi(act);
		     				creditoResiduo = creditoResiduo + 50;
		     				ts.setMioTelefoninoSoldi(creditoResiduo, act);
		     				lblCreditoResiduo.setText(String.valueOf(creditoResiduo));
		     				// Reached only after both values are saved; a refused tap never gets
		     				// here.
		     				calendar.scattaGiornoSuccessivo(act);
	     				} else {
			    			// Every alert in this handler shares the negoziInternoTitleCellulare
			    			// title; only the message differs between the failed checks.
			    			String title = con.getResources().getString(R.string.negoziInternoTitleCellulare);
		    				String message = con.getResources().getString(R.string.negoziInternoAlertDieci);
		    				all.allertamiQuesto(act, title, message);
			    		}
		
	     			} else {
		     			String title = con.getResources().getString(R.string.negoziInternoTitleCellulare);
	    				String message = con.getResources().getString(R.string.negoziInternoAlertDue);
	    				all.allertamiQuesto(act, title, message);
		    		}
	     		} else {
	     			String title = con.getResources().getString(R.string.negoziInternoTitleCellulare);
	     			String message = con.getResources().getString(R.string.negoziInternoAlertTre);
	     			all.allertamiQuesto(act, title, message);
	     			
	     		}
	    	 } 
	     }
	};
	
    /**
     * Same sequence as the 50 handler, with 20 as both threshold and amount: with 35 stored and 5
     * on the other value, a tap leaves 15 and 25.
     */
    View.OnClickListener ricaricaVenti = new View.OnClickListener() {
	     public void onClick(View v) {
	    	 Activity activity = getActivity();
	    	 if (activity != null) {
	    		 Calendar calendar = new Calendar();
	    		 Activity act = getActivity();
	        	 Context con = act.getApplicationContext();
	     		 PersonaGetter pg = new PersonaGetter();
	     		 PersonaSetter ps = new PersonaSetter();
	     		 Allertami all = new Allertami();
	     		 TelefoninoGetter tg = new TelefoninoGetter();
	     		 TelefoninoSetter ts = new TelefoninoSetter();
	     		 boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
	     		if (!giornoFestivoLavoro) {
	     			int soldi = pg.getMioSoldi(act);
	     			if (soldi >= 20) {
	     				int cellulareTipo = tg.getMioTelefoninoTipo(act);
	     				if (cellulareTipo != 0) {
		     				soldi = soldi - 20;
		     				ps.setMioSoldi(soldi, act);
		     				lblSoldi.setText(String.valueOf(soldi));
		     				int creditoResiduo = tg.getMioTelefoninoSoldi(act);
		     				creditoResiduo = creditoResiduo + 20;
		     				ts.setMioTelefoninoSoldi(creditoResiduo, act);
		     				lblCreditoResiduo.setText(String.valueOf(creditoResiduo));
		     				calendar.scattaGiornoSuccessivo(act);
	     				} else {
			    			String title = con.getResources().getString(R.string.negoziInternoTitleCellulare);
		    				String message = con.getResources().getString(R.string.negoziInternoAlertDieci);
		    				all.allertamiQuesto(act, title, message);
			    		}
		
	     			} else {
		     			String title = con.getResources().getString(R.string.negoziInternoTitleCellulare);
	    				String message = con.getResources().getString(R.string.negoziInternoAlertDue);
	    				all.allertamiQuesto(act, title, message);
		    		}
	     		} else {
	     			String title = con.getResources().getString(R.string.negoziInternoTitleCellulare);
	     			String message = con.getResources().getString(R.string.negoziInternoAlertTre);
	     			all.allertamiQuesto(act, title, message);
	     			
	     		}
	    	 } 
	     }
	};
	
    /**
     * Same sequence with 10: with exactly 10 stored, a tap leaves 0, and no later tap can pass the
     * balance check until the stored value grows.
     */
    View.OnClickListener ricaricaDieci = new View.OnClickListener() {
	     public void onClick(View v) {
	    	 Activity activity = getActivity();
	    	 if (activity != null) {
	    		 Calendar calendar = new Calendar();
	    		 Activity act = getActivity();
	        	 Context con = act.getApplicationContext();
	     		 PersonaGetter pg = new PersonaGetter();
	     		 PersonaSetter ps = new PersonaSetter();
	     		 Allertami all = new Allertami();
	     		 TelefoninoGetter tg = new TelefoninoGetter();
	     		 TelefoninoSetter ts = new TelefoninoSetter();
	     		 boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
	     		if (!giornoFestivoLavoro) {
	     			int soldi = pg.getMioSoldi(act);
	     			if (soldi >= 10) {
	     				int cellulareTipo = tg.getMioTelefoninoTipo(act);
	     				if (cellulareTipo != 0) {
	     					soldi = soldi - 10;
		     				ps.setMioSoldi(soldi, act);
		     				lblSoldi.setText(String.valueOf(soldi));
		     				int creditoResiduo = tg.getMioTelefoninoSoldi(act);
		     				creditoResiduo = creditoResiduo + 10;
		     				ts.setMioTelefoninoSoldi(creditoResiduo, act);
		     				lblCreditoResiduo.setText(String.valueOf(creditoResiduo));
		     				calendar.scattaGiornoSuccessivo(act);
	     					
	     				} else {
			    			String title = con.getResources().getString(R.string.negoziInternoTitleCellulare);
		    				String message = con.getResources().getString(R.string.negoziInternoAlertDieci);
		    				all.allertamiQuesto(act, title, message);
			    		}
		
	     			} else {
		     			String title = con.getResources().getString(R.string.negoziInternoTitleCellulare);
	    				String message = con.getResources().getString(R.string.negoziInternoAlertDue);
	    				all.allertamiQuesto(act, title, message);
		    		}
	     		} else {
	     			String title = con.getResources().getString(R.string.negoziInternoTitleCellulare);
	     			String message = con.getResources().getString(R.string.negoziInternoAlertTre);
	     			all.allertamiQuesto(act, title, message);
	     			
	     		}
	    	 } 
	     }
	};
	
	/**
	 * Replaces R.id.main with the NegozioCinque list, whose onCreateView rebuilds its model;
	 * nothing happens when the fragment is detached.
	 */
	View.OnClickListener indietroButtonPressed = new View.OnClickListener() {
	     public void onClick(View v) {
	    	 Activity activity = getActivity();
	    	 if (activity != null) {
	    	 Context con = activity.getApplicationContext();
	    		 FragmentTransaction ft = getFragmentManager().beginTransaction();        		 
	    		 ft.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziocinque.NegozioCinque"));
	    		 ft.commit();
	    	 }
	     }
	};
	
	/**
	 * Sets the label and button texts from string resources. It reads myView and the button
	 * fields, so it must run after onCreateView. getActivity() must also be non-null here, or
	 * getApplicationContext throws NullPointerException.
	 */
	public void localizazzioneString() {
		
		Activity myAc = getActivity(); 
        Context con = myAc.getApplicationContext();
        locLblNegozioSoldi = (TextView) myView.findViewById(R.id.locLblNegozioSoldi);
        locLblNegozioCreditoResiduo = (TextView) myView.findViewById(R.id.locLblNegozioCreditoResiduo);
       
        		
        locLblNegozioSoldi.setText(con.getResources().getString(R.string.negoziLblSoldi));
  	  	locLblNegozioCreditoResiduo.setText(con.getResources().getString(R.string.negoziLblCredito));
  	  	btnRicaricaCinquanta.setText(con.getResources().getString(R.string.negoziBtnNegozioCinqueBtnUno));
  	  	btnRicaricaVenti.setText(con.getResources().getString(R.string.negoziBtnNegozioCinqueBtnDue));
  	  	btnRicaricaDieci.setText(con.getResources().getString(R.string.negoziBtnNegozioCinqueBtnTre));
		
	}
	
}
