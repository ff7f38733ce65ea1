/*
 * Shows the first tattoo offer of the NegozioQuattro shop and handles buying it. onCreateView
 * inflates the layout, binds the back, no and buy buttons and shows the saved money, figosita and
 * reputazione. The buy listener checks a Calendar condition, then the TatuaggioUno flag, then the
 * balance. On success it stores the lower balance, the capped stats and the owned flag, alerts the
 * player, advances the calendar and returns to NegozioQuattro. The other two buttons return there
 * directly.
 */
package com.fendelia.tamarro.negozi.negozioquattro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.fendelia.tamarro.helper.TatuaggioGetter;
import com.fendelia.tamarro.helper.TatuaggioSetter;

public class NegozioQuattroDetailUno extends Fragment {
	
	/**
	 * Holds the inflated root so localizazzioneString can find further views; it stays null until
	 * onCreateView runs.
	 */
	View myView;
	Button indietroButton;
	Button btnNegozioNo;
	Button btnNegozioCompra;
	
	/**
	 * These labels are rewritten by tatuaButtonPressed, so they must be bound in onCreateView
	 * before any click can arrive.
	 */
	TextView lblSoldi;
	TextView lblFigosita;
	TextView lblReputazione;
	
	TextView locLblNegozioSoldi;
	TextView locLblNegozioFigosita;
	TextView locLblNegozioReputazione;
	TextView locLblNegozioViewName;
	TextView locLblNegozioViewDescription;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing false leaves attaching the view to container up to the fragment manager.
		myView = inflater.inflate(R.layout.negozi_negozio_quattro_detail_uno_fragment, container, false);
		
		btnNegozioNo = (Button) myView.findViewById(R.id.btnNegozioNo);
		btnNegozioCompra = (Button) myView.findViewById(R.id.btnNegozioCompra);
		indietroButton = (Button) myView.findViewById(R.id.indietroButton);
		indietroButton.setOnClickListener(indietroButtonPressed);
		btnNegozioNo.setOnClickListener(noButtonPressed);
		// The listener fields are created with the fragment instance, before this method attaches
		// them.
		btnNegozioCompra.setOnClickListener(tatuaButtonPressed);
		
		
		lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
		lblFigosita = (TextView) myView.findViewById(R.id.lblFigosita);
		lblReputazione = (TextView) myView.findViewById(R.id.lblReputazione);
		
		PersonaGetter pg = new PersonaGetter();
		
		int soldi = pg.getMioSoldi(getActivity());
		
		lblSoldi.setText(String.valueOf(soldi));
		
		int figosita = pg.getMioFigosita(getActivity());
		
		// The "/100" suffix matches the 100 cap applied on purchase; money has no cap and is shown
		// bare.
		lblFigosita.setText(String.valueOf(figosita) + "/100");
		
		int reputazione = pg.getMioReputazione(getActivity());
		
		lblReputazione.setText(String.valueOf(reputazione) + "/100");
		
		return myView;
	}

	
	/**
	 * Leaves for the shop screen; no saved value changes.
	 */
	View.OnClickListener indietroButtonPressed =  new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Activity activity = getActivity();
			// A detached fragment has no activity, and in that case the click is ignored.
			if(activity != null){
				
				Context con = activity.getApplicationContext();
				
				android.support.v4.app.FragmentTransaction tx = getFragmentManager().beginTransaction();
				// The target class is named by a string and created by reflection, so renaming
				// NegozioQuattro requires changing this literal.
				tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negozioquattro.NegozioQuattro"));
				tx.commit();
			}
		}
	};
	
	/**
	 * Declining has exactly the same effect as going back.
	 */
	View.OnClickListener noButtonPressed =  new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Activity activity = getActivity();
			if(activity != null){
				
				Context con = activity.getApplicationContext();
				
				android.support.v4.app.FragmentTransaction tx = getFragmentManager().beginTransaction();
				tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negozioquattro.NegozioQuattro"));
				tx.commit();
			}
		}
	};
	
	/**
	 * Shared exit used after a successful purchase.
	 */
	public void popViewController(){
		Activity activity = getActivity();
		if(activity != null){
			
			Context con = activity.getApplicationContext();
			
			android.support.v4.app.FragmentTransaction tx = getFragmentManager().beginTransaction();
			tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negozioquattro.NegozioQuattro"));
			tx.commit();
		}
	}
	
	
	/**
	 * Checks short-circuit: the first failing one shows its alert, and no saved value changes.
	 */
	View.OnClickListener tatuaButtonPressed =  new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			Activity activity = getActivity();
			if(activity != null){
				
				Calendar calendar = new Calendar();
				
				Activity act = getActivity();
				Context con = act.getApplicationContext();
				PersonaGetter pg = new PersonaGetter();
				PersonaSetter ps = new PersonaSetter();
				Allertami all = new Allertami();
				
				TatuaggioGetter tg = new TatuaggioGetter();
				TatuaggioSetter ts = new TatuaggioSetter();
				
				boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
				// Only a false result from giornoFestivoLavoro lets the purchase proceed; true
				// leads to the AlertOtto message.
				if(giornoFestivoLavoro == false){
					
					int tatuaggioFatto = tg.getMioTatuaggioUno(act);
					
					// Only a flag of 0 counts as not owned; 1 is written after buying, so a second
					// attempt gets AlertSette.
					if(tatuaggioFatto == 0){
					
						int soldi = pg.getMioSoldi(act);
						int tatuaggioCosto = tg.getTatuaggioUnoCosto(act);
						
						// The comparison is inclusive: soldi 25 and cost 25 buy the tattoo and
						// leave 0, while soldi 24 gets AlertDue.
						if(soldi >= tatuaggioCosto){
							
							// Money is deducted and saved before the stats are touched.
							soldi = soldi - tatuaggioCosto;
							ps.setMioSoldi(soldi, act);
							
							lblSoldi.setText(String.valueOf(soldi));
							
							//FIGOSITA E RISPETTO
							
							int reputazione = pg.getMioReputazione(act);
							int figosita = pg.getMioFigosita(act);
							
							int tatuaggioReputazione = tg.getTatuaggioUnoLivelloRispetto(act);
							int tatuaggioFigosita = tg.getTatuaggioUnoLivelloFigosita(act);
							
							// The result is capped at 100: reputazione 97 plus 5 stores 100, while
							// reputazione 60 plus 5 stores 65.
							if(reputazione + tatuaggioReputazione >= 100){
								ps.setMioReputazione(100, act);
								lblReputazione.setText("100/100");
							}else{
								reputazione = reputazione + tatuaggioReputazione;
								ps.setMioReputazione(reputazione, act);
								lblReputazione.setText(String.valueOf(reputazione) + "/100");
								}
							
							// Figosita is capped separately in the same way; for example 99 plus 3
							// stores and shows 100.
							if(figosita + tatuaggioFigosita >= 100){
								ps.setMioFigosita(100, act);
								lblFigosita.setText("100/100");
							}else{
								figosita = figosita + tatuaggioFigosita;
								ps.setMioFigosita(figosita, act);
								lblFigosita.setText(String.valueOf(figosita) + "/100");
								}
							
							//TATUATO
							
							ts.setMioTatuaggioUno(1, act);
							
							
							String title = con.getResources().getString(R.string.negoziInternoTitleTatuaggio);
							String message = con.getResources().getString(R.string.negoziInternoAlertSei);
							
							// The alert comes before the day is advanced and before the screen is
							// replaced.
							all.allertamiQuesto(act,title,message);
							
							// Only successful purchases move the calendar forward.
							calendar.scattaGiornoSuccessivo(act);
							
							popViewController();
							
						}else{
							
							
							// Reached without any write, so a failed purchase leaves money, stats
							// and the flag untouched.
							String title = con.getResources().getString(R.string.negoziInternoTitleTatuaggio);
							String message = con.getResources().getString(R.string.negoziInternoAlertDue);
							
							all.allertamiQuesto(act,title,message);
							
						}
					}else{
						// Tattoo already owned.
						String title = con.getResources().getString(R.string.negoziInternoTitleTatuaggio);
						String message = con.getResources().getString(R.string.negoziInternoAlertSette);
						
						all.allertamiQuesto(act,title,message);
						
					}
					
					
				}else{
					
					String title = con.getResources().getString(R.string.negoziInternoTitleTatuaggio);
					String message = con.getResources().getString(R.string.negoziInternoAlertOtto);
					
					all.allertamiQuesto(act,title,message);
				}
			
			}
		}
	};
	
	 /**
	  * Replaces the texts of the shop labels and both action buttons with string resources. It
	  * depends on myView and assumes the fragment is attached.
	  */
	 public void localizazzioneString(){
		    
		    Activity myAc = getActivity();
		    Context con = myAc.getApplicationContext();
		    locLblNegozioSoldi = (TextView) myView.findViewById(R.id.locLblNegozioSoldi);
		    locLblNegozioFigosita = (TextView) myView.findViewById(R.id.locLblNegozioFigosita);
		    locLblNegozioViewName = (TextView) myView.findViewById(R.id.locLblNegozioViewName);
		    locLblNegozioViewDescription = (TextView) myView.findViewById(R.id.locLblNegozioViewDescription);
		    
		    locLblNegozioSoldi.setText(con.getResources().getString(R.string.negoziLblSoldi));
		    locLblNegozioFigosita.setText(con.getResources().getString(R.string.negoziLblFigosita));
		    locLblNegozioViewName.setText(con.getResources().getString(R.string.negozioQuattroDetailUnoViewName));
		    locLblNegozioViewDescription.setText(con.getResources().getString(R.string.negozioQuattroDetailUnoViewDescription));
		    
		    btnNegozioNo.setText(con.getResources().getString(R.string.negoziBtnNo));
		    btnNegozioCompra.setText(con.getResources().getString(R.string.negoziBtnTatua));
		  }
}
