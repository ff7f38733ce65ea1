/*
 * A shop screen for selling the player's current phone. onCreateView shows the stored balance, the
 * phone's remaining credit and a name chosen from the stored phone type. The sell listener checks
 * the calendar, then confirms that a phone is held, where type 0 means none. It then adds 30 to
 * the balance, zeroes all five stored phone values, shows an alert, returns to NegozioCinque and
 * advances the day. The back button returns to NegozioCinque without changing anything.
 */
package com.fendelia.tamarro.negozi.negoziocinque;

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
import android.widget.TextView;

import com.fendelia.tamarro.R;
import com.fendelia.tamarro.helper.Allertami;
import com.fendelia.tamarro.helper.Calendar;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;
import com.fendelia.tamarro.helper.TelefoninoGetter;
import com.fendelia.tamarro.helper.TelefoninoSetter;

public class NegozioCinqueDetailSei extends Fragment{
	
	Button indietroButton;
	Button btnVendi;
	
	/**
	 * These labels are filled in onCreateView; the sell listener resets lblCreditoResiduo and
	 * lblCellulare after a sale.
	 */
	TextView lblSoldi;
	TextView lblCreditoResiduo;
	TextView lblCellulare;
	
	/**
	 * Assigned only inside localizazzioneString and null before it runs.
	 */
	TextView locLblNegozioSoldi;
	TextView locLblNegozioCreditoResiduo;
	TextView locLblNegozioCellulare;
	
	View myView;
	
	
	
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		myView = inflater.inflate(R.layout.negozi_negozio_cinque_detail_sei_fragment, container, false);
		
		//Button setup
		indietroButton = (Button) myView.findViewById(R.id.indietroButton);
		btnVendi = (Button) myView.findViewById(R.id.btnVendi);
	
		indietroButton.setOnClickListener(indietroButtonPressed);
		btnVendi.setOnClickListener(vendi);
	
		lblSoldi = (TextView)myView.findViewById(R.id.lblSoldi);

		PersonaGetter pg = new PersonaGetter();
		int soldi = pg.getMioSoldi(getActivity());
		
		lblSoldi.setText(String.valueOf(soldi));
		
		// Credito residuo e cellulare
		
		lblCreditoResiduo = (TextView)myView.findViewById(R.id.lblCreditoResiduo);

		TelefoninoGetter tg = new TelefoninoGetter();
		// The credit shown is the value the purchase screens copy into the current phone slot from
		// each offer.
		int creditoResiduo = tg.getMioTelefoninoSoldi(getActivity());
		
		lblCreditoResiduo.setText(String.valueOf(creditoResiduo));
		
		// Controllo il tipo di cellulare
		lblCellulare = (TextView)myView.findViewById(R.id.lblCellulare);

		int tipoCellulare = tg.getMioTelefoninoTipo(getActivity());
		
		// The default text stays for type 0 and for any value outside 1 to 4, because each of the
		// four checks below only overrides it when its value matches.
		lblCellulare.setText("Nessuno");
		
		Activity act = getActivity();
		Context con = act.getApplicationContext();
		
		if (tipoCellulare == 1){
			lblCellulare.setText(con.getResources().getString(R.string.negoziInternoNomeCellulareUno));
		}
		if (tipoCellulare == 2){
			lblCellulare.setText(con.getResources().getString(R.string.negoziInternoNomeCellulareDue));
		}
		if (tipoCellulare == 3){
			lblCellulare.setText(con.getResources().getString(R.string.negoziInternoNomeCellulareTre));
		}
		if (tipoCellulare == 4){
			lblCellulare.setText(con.getResources().getString(R.string.negoziInternoNomeCellulareQuattro));
		}
		
		return myView;
	}
	
	// Vai al negozio cinque
	OnClickListener indietroButtonPressed = new OnClickListener() {
		@Override public void onClick(View v) {

			Activity activity = getActivity(); 
			// Without an attached activity the click is ignored, since getFragmentManager and the
			// context would not be usable.
			if (activity != null) {
				Context con = activity.getApplicationContext();
				FragmentTransaction tx = getFragmentManager().beginTransaction();
				// Refers to NegozioCinque by a class-name string, which the compiler cannot check.
				tx.replace(R.id.main,Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziocinque.NegozioCinque"));
				tx.commit();
			}
		}
	};
	
	OnClickListener vendi = new OnClickListener() {
		
		@Override public void onClick(View v) {
			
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
				
				
				
				// When the calendar helper returns true, only the negoziInternoAlertTre message is
				// shown and the phone is kept.
				boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
				
				if (!giornoFestivoLavoro){
					
					// Controllo se possiedo un cellulare
					int tipoCellulare = tg.getMioTelefoninoTipo(act);
					// Type 0 is the value this listener writes when clearing the phone, so it
					// marks that there is nothing to sell and leads to
					// negoziInternoAlertQuattordici.
					if (tipoCellulare != 0){
					
						int soldi = pg.getMioSoldi(act);
						// Aggiungo i soldi
						soldi = soldi + 30;
						
						ps.setMioSoldi(soldi, act);

						// Rimuovo il vecchio cellulare
						ts.setMioTelefoninoTipo(0, act);
						ts.setMioTelefoninoSoldi(0, act);
						ts.setMioTelefoninoCosto(0, act);
						ts.setMioTelefoninoContatoreDistruzione(0, act);
						ts.setMioTelefoninoContatorePopUp(0, act);
						
						// lblSoldi is not rewritten here, so the new balance appears only when a
						// screen reads it again.
						lblCreditoResiduo.setText("0");
						lblCellulare.setText("Nessuno");
						
						String title = con.getResources().getString(R.string.negoziInternoTitleCellulare);
						String message = con.getResources().getString(R.string.negoziInternoAlertTredici);
						all.allertamiQuesto(act,title, message);
						
						// The return transaction is committed before the day advances; act was
						// captured earlier, so scattaGiornoSuccessivo still receives an activity.
						popViewController();
						
						// Scatta giorno successivo
						calendar.scattaGiornoSuccessivo(act);
						
						
					}
					else{
						
						String title = con.getResources().getString(R.string.negoziInternoTitleCellulare);
						String message = con.getResources().getString(R.string.negoziInternoAlertQuattordici);
						
						all.allertamiQuesto(act,title, message);
						
					}
					
				}
				else{
					
					String title = con.getResources().getString(R.string.negoziInternoTitleCellulare);
					String message = con.getResources().getString(R.string.negoziInternoAlertTre);
					
					all.allertamiQuesto(act,title, message);
					
				}
				
				
			}
			
			
		}
	};
	
	/**
	 * Needs myView and btnVendi from onCreateView and an attached activity, since myAc is used
	 * without a null check.
	 */
	public void localizazzioneString(){
		
		Activity myAc = getActivity();
		Context con = myAc.getApplicationContext();
		locLblNegozioSoldi = (TextView)myView.findViewById(R.id.locLblNegozioSoldi);
		locLblNegozioCreditoResiduo = (TextView)myView.findViewById(R.id.locLblNegozioCreditoResiduo);
		locLblNegozioCellulare = (TextView)myView.findViewById(R.id.locLblNegozioCellulare);
		
		// Label
		locLblNegozioSoldi.setText(con.getResources().getString(R.string.negoziLblSoldi));
		locLblNegozioCreditoResiduo.setText(con.getResources().getString(R.string.negoziLblCredito));
		locLblNegozioCellulare.setText(con.getResources().getString(R.string.negoziLblCellulare));
		
		// Button
		btnVendi.setText(con.getResources().getString(R.string.negoziBtnVendi));
		
	}
	
	
	/**
	 * Shared exit after a sale; it is skipped when the fragment is no longer attached.
	 */
	public void popViewController(){
		
			Activity activity = getActivity(); 
			if (activity != null) {
				Context con = activity.getApplicationContext();
				FragmentTransaction tx = getFragmentManager().beginTransaction();
				tx.replace(R.id.main,Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziocinque.NegozioCinque"));
				tx.commit();
			}
	}


	
	

}
