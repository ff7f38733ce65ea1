/*
 * A shop detail screen for one phone offer, whose buy button spends the player's money and makes
 * that offer the player's current phone. onCreateView inflates the layout, wires the three buttons
 * and shows the stored balance in lblSoldi. That label is later updated by the buy listener, so
 * the listeners depend on onCreateView having run. The back and "no" buttons, and a successful
 * purchase through popViewController, all replace the container R.id.main with the NegozioCinque
 * fragment. A purchase runs in a fixed order: calendar check, balance check, ownership check, then
 * the writes, the alert and advancing to the next day.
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

public class NegozioCinqueDetailDue extends Fragment{
	
	Button btnNegozioNo;
	Button btnNegozioCompra;
	Button indietroButton;
	
	/**
	 * These four labels are looked up and filled only inside localizazzioneString, so they stay
	 * null until that method runs.
	 */
	TextView locLblNegozioViewName;
	TextView locLblNegozioViewDescription;
	TextView locLblNegozioSoldi;
	TextView locLblNegozioFigosita;
	/**
	 * Shared with compraButtonPressed, which rewrites it after a successful purchase so the
	 * balance on screen matches the stored one.
	 */
	TextView lblSoldi;
	
	View myView;
	
	
	
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// Passing false leaves attaching the view to the fragment machinery; attaching it here as
		// well would add it to container twice.
		myView = inflater.inflate(R.layout.negozi_negozio_cinque_detail_due_fragment, container, false);
		
		//Button setup
		btnNegozioNo = (Button) myView.findViewById(R.id.btnNegozioNo);
		btnNegozioCompra = (Button) myView.findViewById(R.id.btnNegozioCompra);
		
		indietroButton = (Button) myView.findViewById(R.id.indietroButton);
		indietroButton.setOnClickListener(indietroButtonPressed);
		
		btnNegozioNo.setOnClickListener(noButtonPressed);
		btnNegozioCompra.setOnClickListener(compraButtonPressed);
	
		lblSoldi = (TextView)myView.findViewById(R.id.lblSoldi);

		PersonaGetter pg = new PersonaGetter();
		// PersonaGetter reads the stored balance from the activity, so getActivity() must be
		// non-null here, which holds while onCreateView runs.
		int soldi = pg.getMioSoldi(getActivity());
		lblSoldi.setText(String.valueOf(soldi));
		
		Activity myAc = getActivity();
		Context con = myAc.getApplicationContext();

		// Only the buy button gets its localized text here; the other labels are set only by
		// localizazzioneString.
		btnNegozioCompra.setText(con.getResources().getString(R.string.negoziBtnCompra));
		
		return myView;
	}
	
	// Vai al negozio cinque
	OnClickListener indietroButtonPressed = new OnClickListener() {
		@Override public void onClick(View v) {

			Activity activity = getActivity(); 
			// A click can arrive after the fragment is detached; getActivity() is then null, and
			// the check turns the click into a no-op instead of a crash.
			if (activity != null) {
				Context con = activity.getApplicationContext();
				FragmentTransaction tx = getFragmentManager().beginTransaction();
				// The target fragment is created from its class name as a string, so renaming or
				// moving NegozioCinque breaks this only at run time.
				tx.replace(R.id.main,Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziocinque.NegozioCinque"));
				tx.commit();
			}
		}
	};
	
	/**
	 * Behaves the same as the back button: no state changes, only a return to NegozioCinque.
	 */
	OnClickListener noButtonPressed = new OnClickListener() {
		@Override public void onClick(View v) {
			
			Activity activity = getActivity(); 
			if (activity != null) {
				Context con = activity.getApplicationContext();
				FragmentTransaction tx = getFragmentManager().beginTransaction();
				tx.replace(R.id.main,Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziocinque.NegozioCinque"));
				tx.commit();

			}
		}
	};
	
	OnClickListener compraButtonPressed = new OnClickListener() {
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
				
				
				
				// When the calendar helper returns true, the purchase is refused and the last else
				// only shows the negoziInternoAlertTre message.
				boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
				
				if (!giornoFestivoLavoro){
					
					int soldi = pg.getMioSoldi(act);
					int cellulareCosto = tg.getTelefoninoDueCosto(act);
					
					
					// Controllo se abbastanza soldi
					if (soldi >= cellulareCosto){
						
						// Controllo se possiedo gia questo cellulare
						int tipoCellulare = tg.getMioTelefoninoTipo(act);
						
						// A stored type of 2 counts as already owning this offer, so it is refused
						// and no money is taken.
						if (tipoCellulare != 2){
							
					
							// For example, a balance of 100 and a cost of 60 leave 40, which is
							// stored first and then shown.
							soldi = soldi - cellulareCosto;
							ps.setMioSoldi(soldi, act);
							
							lblSoldi.setText(String.valueOf(soldi));
							
							// Assegna il cellulare
							ts.setMioTelefoninoTipo(tg.getTelefoninoDueTipo(act), act);
							ts.setMioTelefoninoSoldi(tg.getTelefoninoDueSoldi(act), act);
							ts.setMioTelefoninoCosto(tg.getTelefoninoDueCosto(act), act);
							ts.setMioTelefoninoContatoreDistruzione(tg.getTelefoninoDueContatoreDistruzione(act), act);
							ts.setMioTelefoninoContatorePopUp(tg.getTelefoninoDueContatorePopUp(act), act);
							
							String title = con.getResources().getString(R.string.negoziInternoTitleCellulare);
							String message = con.getResources().getString(R.string.negoziInternoAlertUndici);
							all.allertamiQuesto(act,title, message);
							
							// Scatta il giorno successivo
							calendar.scattaGiornoSuccessivo(act);
							
							// Replaces this fragment, so after this call nothing in the listener
							// should touch myView.
							popViewController();
						
						}
						else{
							
							String title = con.getResources().getString(R.string.negoziInternoTitleCellulare);
							String message = con.getResources().getString(R.string.negoziInternoAlertDodici);
							
							all.allertamiQuesto(act,title, message);
							
						}
						
						
					}
					else{
						
						String title = con.getResources().getString(R.string.negoziInternoTitleCellulare);
						String message = con.getResources().getString(R.string.negoziInternoAlertDue);
						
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
	 * Shared exit after a purchase; it does the same replace as the back button and does nothing
	 * when the fragment has no activity.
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
	
	/**
	 * Depends on myView, btnNegozioNo and btnNegozioCompra set in onCreateView, and on an attached
	 * activity, since myAc is not null-checked.
	 */
	public void localizazzioneString(){
		
		Activity myAc = getActivity();
		Context con = myAc.getApplicationContext();
		locLblNegozioSoldi = (TextView)myView.findViewById(R.id.locLblNegozioSoldi);
		locLblNegozioFigosita = (TextView)myView.findViewById(R.id.locLblNegozioFigosita);
		locLblNegozioViewName = (TextView)myView.findViewById(R.id.locLblNegozioViewName);
		locLblNegozioViewDescription = (TextView)myView.findViewById(R.id.locLblNegozioViewDescription);
		
		// Assegna Testo alle TextView
		locLblNegozioSoldi.setText(con.getResources().getString(R.string.negoziLblSoldi));
		locLblNegozioFigosita.setText(con.getResources().getString(R.string.negoziLblFigosita));
		
		// Only these two strings are specific to this offer; the rest of the labels are shared by
		// the other shop detail screens.
		locLblNegozioViewName.setText(con.getResources().getString(R.string.negozioCinqueDetailDueViewName));
		locLblNegozioViewDescription.setText(con.getResources().getString(R.string.negozioCinqueDetailDueViewDescription));
		btnNegozioNo.setText(con.getResources().getString(R.string.negoziBtnNo));
		
		btnNegozioCompra.setText(con.getResources().getString(R.string.negoziBtnCompra));
		
	}

}
