/*
 * Shows one fixed candidate profile and lets the player either try with her or go back.
 * onCreateView inflates the layout, fills the name, judgement and "figosita/100" labels and wires
 * three buttons; the back and return buttons both lead straight to popViewController. The try
 * button reads the player's figosita, reputation and money through PersonaGetter, and only if all
 * three clear fixed thresholds hands this fragment's int fields to TipaSetter. Both outcomes then
 * show an alert through Allertami, call Calendar.scattaGiornoSuccessivo and return to the Tipa
 * fragment.
 */
package com.fendelia.tamarro.tipa;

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
import com.fendelia.tamarro.helper.TipaSetter;

public class TipaCercaTre extends Fragment {
	/**
	 * Fixed stats of this candidate, handed to TipaSetter on a successful try; tipaFigosita is
	 * also the bar the player's own figosita must beat and the number shown as "70/100".
	 */
	int tipaFigosita = 70;
	int tipaGiudizioComplessivo = 3;
	int tipaRapportoTipa = 55;
	int tipaContatoreTelefonata = 0;
	int tipaLivelloTelefonata = 3;
	int tipaContatoreLascia = 50;
	int tipaContatoreInattivita = 0;
	int tipaLivelloInattivita = 14;
	int tipaGiorni = 0;
	
	TextView lblNome;
	TextView lblGiudizio;
	TextView lblFigosita;
	TextView locLblTipaNome;
	TextView locLblTipaGiudizio;
	TextView locLblTipaFigosita;
	Button indietroButton;
	Button btnTorno;
	Button btnProvo;
	
	/**
	 * Root view kept from onCreateView so that localizazzioneString can look up its labels later.
	 */
	View myView;

	
	
	@Override
	   public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                            Bundle savedInstanceState) {
	   // Inflate the layout for this fragment      
	     myView = inflater.inflate(R.layout.tipa_cerca_tre_fragment,
	           container, false);
	       
	       indietroButton = (Button)myView.findViewById(R.id.indietroButton);
	       btnTorno = (Button)myView.findViewById(R.id.btnTorno);
	       btnProvo = (Button)myView.findViewById(R.id.btnProvo);
	       
	       indietroButton.setOnClickListener(indietroButtonPressed);
	       btnTorno.setOnClickListener(torno);
	       btnProvo.setOnClickListener(provo);
	       
	       // getActivity() is dereferenced without a check, so this code relies on the fragment
	       // being attached while its view is created; the context is used only to read string
	       // resources.
	       Activity myAc = getActivity();
	       Context con = myAc.getApplicationContext();
	       
	       lblNome = (TextView) myView.findViewById(R.id.lblNome);
	       lblGiudizio = (TextView) myView.findViewById(R.id.lblGiudizio);
	       
	       lblNome.setText(con.getResources().getString(R.string.tipaInternoNomeTipaTre));
	       lblGiudizio.setText(con.getResources().getString(R.string.tipaInternoGiudizioTipaTre));
	       
	       lblFigosita = (TextView) myView.findViewById(R.id.lblFigosita);
	       lblFigosita.setText(String.valueOf(tipaFigosita)+"/100");
	       
	     return myView;
	 } 
	
	
    View.OnClickListener indietroButtonPressed = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			popViewController();
		}
		
	};
	
    /**
     * Behaves exactly like the back button: it returns to Tipa without touching any player or
     * candidate data.
     */
    View.OnClickListener torno = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			popViewController();
		}
		
	};
	
	
    View.OnClickListener provo = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Activity act = getActivity();
			Context con = act.getApplicationContext();
			
			PersonaGetter pg = new PersonaGetter();
			TipaSetter ts = new TipaSetter();
			Calendar calendar = new Calendar();
			Allertami all = new Allertami();
			
	        int mioFigosita = pg.getMioFigosita(act);
	        int mioReputazione = pg.getMioReputazione(act);
	        int mioSoldi = pg.getMioSoldi(act);

	        
			// All three comparisons are strict, so a player with figosita 70, reputation 41 and
			// money 501 fails on the first test, while 71, 41 and 501 passes.
			if ((mioFigosita>tipaFigosita) && (mioReputazione>40) && (mioSoldi>500)) {
				
				// Each candidate value goes through its own TipaSetter call, always with the
				// activity as context, and all of them run before the alert and the Calendar call.
				ts.setMiaTipaFigosita(tipaFigosita,act);
				ts.setMiaTipaRapportoTipa(tipaRapportoTipa,act);
				
				ts.setMiaTipaContatoreTelefonata(tipaContatoreTelefonata,act);
				ts.setMiaTipaLivelloTelefonata(tipaLivelloTelefonata,act);
				ts.setMiaTipaContatoreLascia(tipaContatoreLascia,act);
				
				ts.setMiaTipaContatoreInattivita(tipaContatoreInattivita,act);
				ts.setMiaTipaLivelloInattivita(tipaLivelloInattivita,act);
				ts.setMiaTipaGiorni(tipaGiorni,act);
				
				
				String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
		         String message = con.getResources().getString(R.string.tipaInternoAlertSedici);
		         
		            all.allertamiQuesto(act,title,message);
			
	            // Calendar.scattaGiornoSuccessivo runs on both branches, so every press of the try
	            // button reaches it whatever the result.
	            calendar.scattaGiornoSuccessivo(act);
				
				popViewController();
				
			}
			else {
				
				String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
		         String message = con.getResources().getString(R.string.tipaInternoAlertQuindici);
		         
		         all.allertamiQuesto(act,title,message);
	        
	            calendar.scattaGiornoSuccessivo(act);
	            
				popViewController();
			}
			
		}
		
	};
	
	/**
	 * Sets label and button texts from string resources; it reads myView, lblNome, lblGiudizio and
	 * both buttons, so it must only run after onCreateView, and getActivity() must not be null.
	 */
	public void localizazzioneString() { 	
	       
		Activity myAc = getActivity();
	       Context con = myAc.getApplicationContext();	
	       
	       lblNome.setText(con.getResources().getString(R.string.tipaInternoNomeTipaTre));
	       lblGiudizio.setText(con.getResources().getString(R.string.tipaInternoGiudizioTipaTre));
	       
	       locLblTipaFigosita = (TextView) myView.findViewById(R.id.locLblTipaFigosita);
	       locLblTipaNome = (TextView) myView.findViewById(R.id.locLblTipaNome);
	       locLblTipaGiudizio = (TextView) myView.findViewById(R.id.locLblTipaGiudizio);
	       locLblTipaFigosita.setText(con.getResources().getString(R.string.tipaLblTipaFigosita));
	       locLblTipaNome.setText(con.getResources().getString(R.string.tipaLblTipaNome));
	       locLblTipaGiudizio.setText(con.getResources().getString(R.string.tipaLblTipaGiudizio));
	       
	       btnProvo.setText(con.getResources().getString(R.string.tipaBtnTipaProvo));
	       btnTorno.setText(con.getResources().getString(R.string.tipaBtnTipaTorno));
	       
	 }
		
	public void popViewController() {
        
        //back to Tipa
		Activity activity = getActivity();
	    // A click that arrives after the fragment has been detached does nothing here instead of
	    // failing on a null activity.
	    if (null != activity) {
	
	    	Context con = activity.getApplicationContext();
            FragmentTransaction tx = getFragmentManager().beginTransaction();
            // Fragment.instantiate loads the class by this exact name string, so moving or
            // renaming Tipa means editing it; the new instance replaces whatever is in the
            // R.id.main container.
            tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.tipa.Tipa"));
            tx.commit();
	    }
            
     }
	
}
