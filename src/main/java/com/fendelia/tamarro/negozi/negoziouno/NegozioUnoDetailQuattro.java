package com.fendelia.tamarro.negozi.negoziouno;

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
import com.fendelia.tamarro.helper.VestitiGetter;
import com.fendelia.tamarro.helper.VestitiSetter;

/**
 * Detail screen for the fourth item of the first shop. Its buy button either buys the item or,
 * once it is owned, wears it. Every exit replaces this fragment with NegozioUno.
 */
public class NegozioUnoDetailQuattro extends Fragment {
	
	//View principale della schermata
	View myView;
	
	//Views
	Button btnNegozioNo;
	Button btnNegozioCompra;
	Button indietroButton;
	
	//LBL
	TextView lblSoldi;
	TextView lblFigosita;
	
	//Localizazzione outlets
	TextView locLblNegozioSoldi;
	TextView locLblNegozioFigosita;
	
	TextView locLblNegozioViewName;
	TextView locLblNegozioViewDescription;
	
	
	//Metodo builtin che gestisce la creazione della view, fa anche
	//tutti i set-up di tutti gli outlets
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// attachToRoot is false because the fragment manager attaches the returned view to the
		// container itself.
		myView = inflater.inflate(R.layout.negozi_negozio_uno_detail_quattro_fragment, container, false);
		
		
		//Inizializzazioe dei bottoni
		btnNegozioNo = (Button) myView.findViewById(R.id.btnNegozioNo);
		btnNegozioCompra = (Button) myView.findViewById(R.id.btnNegozioCompra);
		indietroButton = (Button) myView.findViewById(R.id.indietroButton);
		
		// The listener fields are set when the fragment is constructed, so they are already
		// non-null when this method runs.
		indietroButton.setOnClickListener(indietroButtonPressed);
		btnNegozioNo.setOnClickListener(noButtonPressed);
		btnNegozioCompra.setOnClickListener(compraButtonPressed);
		
		
		//Soldi e fogosita'
		//Inizializzazione lbls
		lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
		lblFigosita = (TextView) myView.findViewById(R.id.lblFigosita);
		//----------------
		//riempio le label locali
		PersonaGetter pg = new PersonaGetter();
		
		int soldi = pg.getMioSoldi(this.getActivity());
		lblSoldi.setText(String.valueOf(soldi));
		
		int figosita = pg.getMioFigosita(this.getActivity());
		lblFigosita.setText(String.valueOf(figosita)+"/100");
		
		
		//Faccio il check sul bottone compra
		VestitiGetter vg = new VestitiGetter();
		int giaComprato = vg.getMioNegozioUnoVestitoQuattro(this.getActivity());
		
		//Se ho comprato cambio il bottone in INDOSSA
		String stringLocBtnAction;
		// There is no null check here because onCreateView runs while the fragment is attached, so
		// getActivity() returns the hosting activity.
		Activity myAc = this.getActivity();
		Context con = myAc.getApplicationContext();
		
		// Only 0 counts as not bought. Any other stored value shows the wear label.
		if (giaComprato == 0) {
			//Non ho comprato
			stringLocBtnAction = con.getResources().getString(R.string.negoziBtnCompra);
		} else {
			//Ho comprato
			stringLocBtnAction = con.getResources().getString(R.string.negozioInternoBtnIndossa);
		}
		//----------------
		btnNegozioCompra.setText(stringLocBtnAction);
		
		
		return myView;
	}
	
	//Azioni button
	
	OnClickListener indietroButtonPressed = new OnClickListener() {
		@Override
		public void onClick(View v) {
			//Qui faccio l'azione del click
			Activity activity = NegozioUnoDetailQuattro.this.getActivity();
			// A click delivered after the fragment has been detached finds no activity and is
			// ignored.
			if (activity != null) {
				Context con = activity.getApplicationContext();
				FragmentTransaction tx = getFragmentManager().beginTransaction();
		        // The transaction is not added to the back stack, so the system Back key will not
		        // return to this screen.
		        tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziouno.NegozioUno"));
		        tx.commit();
			}
		}
	};
	
	OnClickListener noButtonPressed = new OnClickListener() {
		@Override
		public void onClick(View v) {
			//Qui faccio l'azione del click
			Activity activity = NegozioUnoDetailQuattro.this.getActivity();
			if (activity != null) {
				Context con = activity.getApplicationContext();
				FragmentTransaction tx = getFragmentManager().beginTransaction();
		        tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziouno.NegozioUno"));
		        tx.commit();
			}
		}
	};
	
	OnClickListener compraButtonPressed = new OnClickListener() {
		@Override
		public void onClick(View v) {
			//Qui faccio l'azione del click
			Activity activity = NegozioUnoDetailQuattro.this.getActivity();
			if (activity != null) {
				//Mi inizializzo tutto quello che mi serve
				Calendar mioCalendario = new Calendar();
				
				Activity act = NegozioUnoDetailQuattro.this.getActivity();
				Context con = act.getApplicationContext();
				VestitiGetter vg = new VestitiGetter();
				VestitiSetter vs = new VestitiSetter();
				PersonaGetter pg = new PersonaGetter();
				PersonaSetter ps = new PersonaSetter();
				Allertami all = new Allertami();
				//-----------------
				
				//Vedo che sia un giorno di lavoro come check per sapere se posso comprare oppure no
				boolean giornoFestivoLavoro = mioCalendario.giornoFestivoLavoro(act);
				// Buying is allowed only when giornoFestivoLavoro returns false. Otherwise nothing
				// is saved and only an alert is shown.
				if (giornoFestivoLavoro == false) {
					//Posso comprare perchè è un giorno di lavoro
					//check1
					//controllo che ce l'abbia o non ce l'abbia
					int giaComprato = vg.getMioNegozioUnoVestitoQuattro(act);
					// An owned item is not charged again. This branch goes straight to wearing it.
					if (giaComprato == 0) {
						//Il mio vestito è 0, non ce l'ho ancore
						//check2
						//controllo che io abbia tutti i soldi per comprarla
						//prendo i miei soldi e il costo dell'articolo
						int soldi = pg.getMioSoldi(act);
						// The money check is inclusive, so the balance may drop to exactly 0. For
						// example, 50 with a cost of 50 leaves 0. Money is never taken when the
						// result would be negative.
						int costo = vg.getNegozioUnoVestitoQuattroCosto(act);
						//-----------
						//vedo se posso prenderla
						if (soldi >= costo) {
							//LO HO COMPRATO
							//Levo i soldi dai miei soldi
							soldi = soldi - costo;
							ps.setMioSoldi(soldi, act);
							lblSoldi.setText(String.valueOf(soldi));
							//Figosita, controllo se non è gia al massimo
							int vecchiaFigosita = pg.getMioFigosita(act);
							int figositaNuovaDaAggiungere = vg.getNegozioUnoVestitoQuattroLivelloFigosita(act);
							// Figosita is capped at 100. For example, 90 plus 15 stores 100, not
							// 105.
							if (vecchiaFigosita+figositaNuovaDaAggiungere >= 100) {
								//Sono gia al massimo
								ps.setMioFigosita(100, act);
								lblFigosita.setText("100/100");
							} else {
								int nuovaFigositaCalcolata = vecchiaFigosita+figositaNuovaDaAggiungere;
								ps.setMioFigosita(nuovaFigositaCalcolata, act);
								lblFigosita.setText(String.valueOf(nuovaFigositaCalcolata)+"/100");
							}
							
							//Metto il vestito come indossato
							ps.setMioGiacca(40, act);
							// Storing 1 is what makes later visits show the wear label and skip
							// payment at the owned check above.
							vs.setMioNegozioUnoVestitoQuattro(1, act);
							
							//LANCIO L'ALLERTAMI CON LA TITOLO
							String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
							String message = con.getResources().getString(R.string.negoziInternoAlertUno);
							all.allertamiQuesto(act, title, message);
							// The day advances only after a successful purchase. Wearing an owned
							// item or failing to pay leaves the day unchanged.
							mioCalendario.scattaGiornoSuccessivo(act);
							popViewController();
						} else {
							//Non ho i soldi a sufficienza
							String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
							String message = con.getResources().getString(R.string.negoziInternoAlertDue);
							// When there is not enough money, nothing is saved and the screen
							// stays open.
							all.allertamiQuesto(act, title, message);
						}
					} else {
						// This writes the same giacca value as the purchase branch, so buying and
						// wearing leave the same setting.
						ps.setMioGiacca(40, act);
						//L'ho gia comprato e quindi l'azione è INDOSSA
						popViewController();
					}
					
				} else {
					//Mostro l'allertami che l'utente puo comprare solo nei giorni feriali
					String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
					String message = con.getResources().getString(R.string.negoziInternoAlertTre);
					all.allertamiQuesto(act, title, message);
				}
			}
		}
	};
	
	//-----------------------
	
	public void popViewController() {
		// This is the same navigation as the back and no buttons, and it is skipped if the
		// fragment is no longer attached.
		Activity activity = this.getActivity();
		if (activity != null) {
			Context con = activity.getApplicationContext();
			FragmentTransaction tx = getFragmentManager().beginTransaction();
	        tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziouno.NegozioUno"));
	        tx.commit();
		}
	}
	
	
	//Localizzazione stringhe
	public void localizazzioneString() {
		//Settaggio strighe localizzate per le signole schermata
		Activity myAc = this.getActivity();
		// Must be called while attached, because getActivity() is used here without a null check.
		Context con = myAc.getApplicationContext();
		locLblNegozioSoldi = (TextView) myView.findViewById(R.id.locLblNegozioSoldi);
		locLblNegozioFigosita = (TextView) myView.findViewById(R.id.locLblNegozioFigosita);
		locLblNegozioViewName = (TextView) myView.findViewById(R.id.locLblNegozioViewName);
		locLblNegozioViewDescription = (TextView) myView.findViewById(R.id.locLblNegozioViewDescription);
		
		locLblNegozioSoldi.setText(con.getResources().getString(R.string.negoziLblSoldi));
		locLblNegozioFigosita.setText(con.getResources().getString(R.string.negoziLblFigosita));
		
		locLblNegozioViewName.setText(con.getResources().getString(R.string.negozioUnoDetailQuattroViewName));
		locLblNegozioViewDescription.setText(con.getResources().getString(R.string.negozioUnoDetailQuattroViewDescription));
		
		btnNegozioNo.setText(con.getResources().getString(R.string.negoziBtnNo));
		
		//Faccio il check sul bottone compra
		VestitiGetter vg = new VestitiGetter();
		int giaComprato = vg.getMioNegozioUnoVestitoQuattro(this.getActivity());
		
		
		//Se ho comprato cambio il bottone in INDOSSA
		String stringLocBtnAction;
		
		// Uses the same buy or wear rule as onCreateView.
		if (giaComprato == 0) {
			//Non ho comprato
			stringLocBtnAction = con.getResources().getString(R.string.negoziBtnCompra);
		} else {
			//Ho comprato
			stringLocBtnAction = con.getResources().getString(R.string.negozioInternoBtnIndossa);
		}
		//----------------
		btnNegozioCompra.setText(stringLocBtnAction);		
	}
	
}
