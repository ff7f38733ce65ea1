/*
 * Shows one tattoo offer from the NegozioQuattro shop and lets the player buy it. onCreateView
 * inflates the layout, wires three buttons and fills the money, figosita and reputazione labels
 * from PersonaGetter. A purchase goes through tatuaButtonPressed. It checks a Calendar condition,
 * the TatuaggioTre flag and the balance in that order. On success it writes new values through
 * PersonaSetter and TatuaggioSetter, shows an Allertami alert and returns to the shop. The back
 * button, the no button and a successful purchase all end by replacing the content of R.id.main
 * with NegozioQuattro.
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

public class NegozioQuattroDetailTre extends Fragment {
	
	/**
	 * Root view is kept so localizazzioneString can look up more children after onCreateView has
	 * run; before that it is null.
	 */
	View myView;
	Button indietroButton;
	Button btnNegozioNo;
	Button btnNegozioCompra;
	
	/**
	 * These stat labels are bound in onCreateView and later rewritten in place by
	 * tatuaButtonPressed after a purchase.
	 */
	TextView lblSoldi;
	TextView lblFigosita;
	TextView lblReputazione;
	
	/**
	 * These are filled only by localizazzioneString, with texts from string resources.
	 */
	TextView locLblNegozioSoldi;
	TextView locLblNegozioFigosita;
	TextView locLblNegozioReputazione;
	TextView locLblNegozioViewName;
	TextView locLblNegozioViewDescription;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
		myView = inflater.inflate(R.layout.negozi_negozio_quattro_detail_tre_fragment, container, false);
		
		btnNegozioNo = (Button) myView.findViewById(R.id.btnNegozioNo);
		btnNegozioCompra = (Button) myView.findViewById(R.id.btnNegozioCompra);
		indietroButton = (Button) myView.findViewById(R.id.indietroButton);
		// The listeners are field initialisers, so they already exist when onCreateView attaches
		// them.
		indietroButton.setOnClickListener(indietroButtonPressed);
		btnNegozioNo.setOnClickListener(noButtonPressed);
		btnNegozioCompra.setOnClickListener(tatuaButtonPressed);
		
		
		lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
		lblFigosita = (TextView) myView.findViewById(R.id.lblFigosita);
		lblReputazione = (TextView) myView.findViewById(R.id.lblReputazione);
		
		PersonaGetter pg = new PersonaGetter();
		
		int soldi = pg.getMioSoldi(getActivity());
		
		lblSoldi.setText(String.valueOf(soldi));
		
		int figosita = pg.getMioFigosita(getActivity());
		
		// Figosita and reputazione are shown out of 100 because a purchase never stores more than
		// 100; for example 42 shows as "42/100". Money is shown bare.
		lblFigosita.setText(String.valueOf(figosita) + "/100");
		
		int reputazione = pg.getMioReputazione(getActivity());
		
		lblReputazione.setText(String.valueOf(reputazione) + "/100");
		
		return myView;
	}

	
	/**
	 * Returns to the shop screen without changing any saved value.
	 */
	View.OnClickListener indietroButtonPressed =  new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			Activity activity = getActivity();
			// getActivity returns null once the fragment is detached, so a late click does
			// nothing.
			if(activity != null){
				
				Context con = activity.getApplicationContext();
				
				android.support.v4.app.FragmentTransaction tx = getFragmentManager().beginTransaction();
				// Fragment.instantiate builds the fragment from its class name by reflection, so
				// this string must stay equal to NegozioQuattro's fully qualified name.
				tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negozioquattro.NegozioQuattro"));
				tx.commit();
			}
		}
	};
	
	/**
	 * Same navigation as the back button; declining the tattoo saves nothing.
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
	 * Called after a successful purchase to leave this screen the same way the back and no buttons
	 * do.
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
	 * Each failed check shows its own alert and saves nothing. A successful purchase updates
	 * money, reputazione, figosita and the tattoo flag, then advances the calendar and leaves.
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
				
				// The purchase goes ahead only when giornoFestivoLavoro returns false; otherwise
				// the AlertOtto message is shown.
				boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
				if(giornoFestivoLavoro == false){
					
					int tatuaggioFatto = tg.getMioTatuaggioTre(act);
					
					// A flag of 0 means this tattoo is not yet owned; any other value gives
					// AlertSette, so it can be bought only once.
					if(tatuaggioFatto == 0){
					
						int soldi = pg.getMioSoldi(act);
						int tatuaggioCosto = tg.getTatuaggioTreCosto(act);
						
						// Equal is enough: soldi 30 against cost 30 leaves 0, and soldi 50 against
						// cost 30 stores and shows 20.
						if(soldi >= tatuaggioCosto){
							
							soldi = soldi - tatuaggioCosto;
							ps.setMioSoldi(soldi, act);
							
							lblSoldi.setText(String.valueOf(soldi));
							
							//FIGOSITA E RISPETTO
							
							int reputazione = pg.getMioReputazione(act);
							int figosita = pg.getMioFigosita(act);
							
							int tatuaggioReputazione = tg.getTatuaggioTreLivelloRispetto(act);
							int tatuaggioFigosita = tg.getTatuaggioTreLivelloFigosita(act);
							
							// A sum of 100 or more is stored as 100: reputazione 95 plus 10 stores
							// 100, while 40 plus 10 stores and shows 50.
							if(reputazione + tatuaggioReputazione >= 100){
								ps.setMioReputazione(100, act);
								lblReputazione.setText("100/100");
							}else{
								reputazione = reputazione + tatuaggioReputazione;
								ps.setMioReputazione(reputazione, act);
								lblReputazione.setText(String.valueOf(reputazione) + "/100");
								}
							
							// Figosita gets the same cap, checked independently of reputazione.
							if(figosita + tatuaggioFigosita >= 100){
								ps.setMioFigosita(100, act);
								lblFigosita.setText("100/100");
							}else{
								figosita = figosita + tatuaggioFigosita;
								ps.setMioFigosita(figosita, act);
								lblFigosita.setText(String.valueOf(figosita) + "/100");
								}
							
							//TATUATO
							
							ts.setMioTatuaggioTre(1, act);
							
												
							String title = con.getResources().getString(R.string.negoziInternoTitleTatuaggio);
							String message = con.getResources().getString(R.string.negoziInternoAlertSei);
							
							// The alert is raised before the day advances and the screen is
							// replaced.
							all.allertamiQuesto(act,title,message);
							
							// The day advances only on a successful purchase, so refused attempts
							// cost no day.
							calendar.scattaGiornoSuccessivo(act);
							
							popViewController();
							
						}else{
							
							
							// Not enough money: at this point nothing has been written yet.
							String title = con.getResources().getString(R.string.negoziInternoTitleTatuaggio);
							String message = con.getResources().getString(R.string.negoziInternoAlertDue);
							
							all.allertamiQuesto(act,title,message);
							
						}
					}else{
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
	  * Sets label and button texts from string resources. It reads myView, so it must run after
	  * onCreateView while the fragment is attached.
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
		    locLblNegozioViewName.setText(con.getResources().getString(R.string.negozioQuattroDetailTreViewName));
		    locLblNegozioViewDescription.setText(con.getResources().getString(R.string.negozioQuattroDetailTreViewDescription));
		    
		    btnNegozioNo.setText(con.getResources().getString(R.string.negoziBtnNo));
		    btnNegozioCompra.setText(con.getResources().getString(R.string.negoziBtnTatua));
		  }
}
