/*
 * A fragment screen that shows the stored state of the player's scooter and offers four buttons:
 * back, sell, refuel and repair. onCreateView inflates the layout, binds the buttons to the
 * listener fields and fills the labels from values read through MotorinoGetter and PersonaGetter,
 * turning integer codes into display text. Each listener reads its values again at click time,
 * writes changes through MotorinoSetter and PersonaSetter, updates the money, fuel or efficiency
 * label, and reports the outcome through Allertami. The label fields are shared between
 * onCreateView and the listeners, so the listeners rely on onCreateView having bound them first.
 * Back and a successful sale leave the screen by replacing the fragment in the R.id.main
 * container.
 */
package com.fendelia.tamarro.scooter.riparascooter;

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
import com.fendelia.tamarro.helper.MotorinoGetter;
import com.fendelia.tamarro.helper.MotorinoSetter;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;

public class RiparaScooter extends Fragment {
	/**
	 * Root view inflated in onCreateView; kept so that localizazzioneString can look up child
	 * views later.
	 */
	View myView;
	
	/**
	 * Caption labels, assigned only inside localizazzioneString and null until it runs.
	 */
	TextView locMotorinoVelocita;
	TextView locMotorinoMarmitta;
	TextView locMotorinoCarburatore;
	TextView locMotorinoCilindrata;
	TextView locMotorinoFiltro;
	TextView locMotorinoBenzina;
	TextView locMotorinoSoldi;
	TextView locMotorinoEfficienza;
	
	Button indietroButton;
	Button btnVendi;
	Button btnFai;
	Button btnRipara;
	
	/**
	 * Value labels, bound in onCreateView; the sell, refuel and repair listeners write to
	 * lblSoldi, lblBenzina and lblEfficienza.
	 */
	TextView lblVelocita;
	TextView lblMarmitta;
	TextView lblCarburatore;
	TextView lblCilindrata;
	TextView lblFiltro;
	TextView lblBenzina;
	TextView lblSoldi;
	TextView lblEfficienza;
	TextView lblNome;
	
	/**
	 * Back button: returns to the previous screen without changing any stored value.
	 */
	View.OnClickListener indietroButtonPressed = new View.OnClickListener() {
		public void onClick (View v) {
			popViewController();
		}
	};
	/**
	 * Sell: credits the player with half the scooter's efficiency-scaled value, then clears every
	 * scooter field and leaves the screen.
	 */
	View.OnClickListener vendi = new View.OnClickListener() {
		public void onClick (View v) {
			Activity act = getActivity();
			Context con = act.getApplicationContext();
			
			MotorinoGetter mg = new MotorinoGetter();
			MotorinoSetter ms = new MotorinoSetter();
			PersonaGetter pg = new PersonaGetter();
			PersonaSetter ps = new PersonaSetter();
			
			Calendar calendar = new Calendar();
			Allertami all = new Allertami();
			
			// When this calendar check returns true, the sale is refused with an alert and nothing
			// is stored.
			boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
			if (giornoFestivoLavoro == false) {
				int motorinoTipo = mg.getMioMotorinoTipo(act);
				
				// A type code of 0 is treated as having no scooter, so there is nothing to sell.
				if (motorinoTipo != 0) {
					int valore = mg.getMioMotorinoValore(act);
					int efficienza = mg.getMioMotorinoEfficienza(act);
					
					// Integer arithmetic truncates at each step: with valore 1250 and efficienza
					// 60, 1250/100 is 12, times 60 is 720, halved is 360. Any valore below 100
					// yields 0.
					int valutazione = ((valore/100)*efficienza)/2;
					int soldi = pg.getMioSoldi(act);
					soldi = soldi + valutazione;
					
					ps.setMioSoldi(soldi, act);
					lblSoldi.setText(String.valueOf(soldi));
					
					// Every scooter field is reset to 0, so type 0 marks the scooter as gone for
					// the type checks in this class.
					ms.setMioMotorinoTipo(0, act);
					ms.setMioMotorinoValore(0, act);
					ms.setMioMotorinoSerbatoio(0, act);
					ms.setMioMotorinoBenzina(0, act);
					ms.setMioMotorinoVelocita(0, act);
					ms.setMioMotorinoMarmitta(0, act);
					ms.setMioMotorinoCarburatore(0, act);
					ms.setMioMotorinoCilindrata(0, act);
					ms.setMioMotorinoFiltro(0, act);
					ms.setMioMotorinoEfficienza(0, act);
					
					String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
					String message = "Per questo catorcio ti diamo ".concat(String.valueOf(valutazione)).concat(" €! Ora cammina!");
					all.allertamiQuesto(act, title, message);
					
					// Called after the alert is shown, so the lblSoldi update just above is
					// replaced along with the rest of this screen.
					popViewController();
					
				} else {
					String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
					String message = con.getResources().getString(R.string.motorinoInternoAlertUno);
					all.allertamiQuesto(act, title, message);
				}
			} else {
				String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
				String message = con.getResources().getString(R.string.motorinoInternoAlertDieci);
				all.allertamiQuesto(act, title, message);
			}
		}
	};
	/**
	 * Refuel: charges a fixed 5 for up to 5 litres. Unlike sell and repair, it has no calendar
	 * check.
	 */
	View.OnClickListener fai = new View.OnClickListener() {
		public void onClick (View v) {
			Activity act = getActivity();
			Context con = act.getApplicationContext();
			
			MotorinoGetter mg = new MotorinoGetter();
			MotorinoSetter ms = new MotorinoSetter();
			PersonaGetter pg = new PersonaGetter();
			PersonaSetter ps = new PersonaSetter();
			
			Allertami all = new Allertami();
			

				int motorinoTipo = mg.getMioMotorinoTipo(act);
				
				if (motorinoTipo != 0) {
					int soldi = pg.getMioSoldi(act);
					
					// The cost is fixed, so a balance of exactly 5 is enough.
					if (soldi >= 5) {
					
						int benzinaPrima = mg.getMioMotorinoBenzina(act);
						int serbatoio = mg.getMioMotorinoSerbatoio(act);
						
						// A full tank (benzina equal to serbatoio) is refused with an alert and
						// nothing is charged.
						if (serbatoio > benzinaPrima) {
							// The top-up is clamped to tank capacity, but the full 5 is still
							// charged: with serbatoio 12 and benzina 9, 9+5=14 is clamped to 12.
							int benzinaDopo = benzinaPrima + 5;
							if (benzinaDopo > serbatoio) {
								benzinaDopo = serbatoio;
							}
							soldi = soldi - 5;
							ms.setMioMotorinoBenzina(benzinaDopo, act);
							lblBenzina.setText(String.valueOf(benzinaDopo).concat(" L"));
							
							ps.setMioSoldi(soldi, act);
							lblSoldi.setText(String.valueOf(soldi));
							
						} else {
							String title = con.getResources().getString(R.string.motorinoInternoAlertBenzinaio);
							String message = con.getResources().getString(R.string.motorinoInternoAlertOtto);
							all.allertamiQuesto(act, title, message);
						}
						
					} else {
						String title = con.getResources().getString(R.string.motorinoInternoAlertBenzinaio);
						String message = con.getResources().getString(R.string.motorinoInternoAlertQuattro);
						all.allertamiQuesto(act, title, message);
					}
					
				} else {
					String title = con.getResources().getString(R.string.motorinoInternoAlertBenzinaio);
					String message = con.getResources().getString(R.string.motorinoInternoAlertUno);
					all.allertamiQuesto(act, title, message);
				}
			
		}
	};
	
	

	/**
	 * Repair: restores efficiency to 100 for a cost that grows with the missing efficiency and the
	 * scooter's value.
	 */
	View.OnClickListener ripara = new View.OnClickListener() {
		public void onClick (View v) {
			Activity act = getActivity();
			Context con = act.getApplicationContext();
			
			MotorinoGetter mg = new MotorinoGetter();
			MotorinoSetter ms = new MotorinoSetter();
			PersonaGetter pg = new PersonaGetter();
			PersonaSetter ps = new PersonaSetter();
			
			Calendar calendar = new Calendar();
			Allertami all = new Allertami();
			
			boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
			if (giornoFestivoLavoro == false) {
				int motorinoTipo = mg.getMioMotorinoTipo(act);
				
				if (motorinoTipo != 0) {
					int soldi = pg.getMioSoldi(act);
					int valore = mg.getMioMotorinoValore(act);
					int efficienza = mg.getMioMotorinoEfficienza(act);
					// Cost example: valore 1250 and efficienza 60 give 40 missing points, and
					// (1250/100)*40 = 480. A valore below 100 makes the repair free.
					int efficienzaNegativa = 100 - efficienza;
					int costoRiparazione = (valore/100)*efficienzaNegativa;
					
					// Efficiency already at 100 would cost 0, so this case gets its own alert and
					// no money is moved.
					if (efficienza == 100) {
						String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
						String message = con.getResources().getString(R.string.motorinoInternoAlertNove);
						all.allertamiQuesto(act, title, message);
					} else {
						// A balance exactly equal to the cost is enough; otherwise the cost is
						// only reported and nothing changes.
						if (soldi >= costoRiparazione) {
							soldi = soldi - costoRiparazione;
							ps.setMioSoldi(soldi, act);
							lblSoldi.setText(String.valueOf(soldi));
							
							// The label and the stored efficiency are both set to 100, keeping the
							// screen in step with the stored state.
							lblEfficienza.setText("100/100");
							ms.setMioMotorinoEfficienza(100, act);
							
							String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
							String message = "Il costo per la riparazione è di ".concat(String.valueOf(costoRiparazione)).concat(" €! Ora il tuo mezzo è di nuovo al top!");
							all.allertamiQuesto(act, title, message);
						} else {
							String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
							String message = "Il costo per la riparazione è di ".concat(String.valueOf(costoRiparazione)).concat(" €! Torna quando avrai i soldi!");
							all.allertamiQuesto(act, title, message);
						}
					}
					
				} else {
					String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
					String message = con.getResources().getString(R.string.motorinoInternoAlertUno);
					all.allertamiQuesto(act, title, message);
				}
				
			} else {
				String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
				String message = con.getResources().getString(R.string.motorinoInternoAlertDieci);
				all.allertamiQuesto(act, title, message);
			}
		}
	};
	
	
	/**
	 * Inflates the layout and binds the buttons before reading any stored value. Each label is
	 * then filled from the current stored state, so this screen is rebuilt from storage every time
	 * it is created.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    myView = inflater.inflate(R.layout.motorino_ripara_scooter_fragment, container, false);
	    
	    indietroButton = (Button)myView.findViewById(R.id.indietroButton);
	    btnVendi = (Button)myView.findViewById(R.id.btnVendi);
	    btnFai = (Button)myView.findViewById(R.id.btnFai);
	    btnRipara = (Button)myView.findViewById(R.id.btnRipara);
	    
	    indietroButton.setOnClickListener(indietroButtonPressed);
	    btnVendi.setOnClickListener(vendi);
	    btnFai.setOnClickListener(fai);
	    btnRipara.setOnClickListener(ripara);
	    
	    lblVelocita = (TextView)myView.findViewById(R.id.lblVelocita);
		lblMarmitta = (TextView)myView.findViewById(R.id.lblMarmitta);
		lblCarburatore = (TextView)myView.findViewById(R.id.lblCarburatore);
		lblCilindrata = (TextView)myView.findViewById(R.id.lblCilindrata);
		lblFiltro = (TextView)myView.findViewById(R.id.lblFiltro);
		lblBenzina = (TextView)myView.findViewById(R.id.lblBenzina);
		lblSoldi = (TextView)myView.findViewById(R.id.lblSoldi);
		lblEfficienza = (TextView)myView.findViewById(R.id.lblEfficienza);
		lblNome = (TextView)myView.findViewById(R.id.lblNome);
		
		Activity act = getActivity();
		Context con = act.getApplicationContext();
		
		MotorinoGetter mg = new MotorinoGetter();
		PersonaGetter pg = new PersonaGetter();
		
		// Maps the type codes 0 to 6 to name strings; any other code leaves lblNome with the
		// layout's own text.
		int motorinoTipo = mg.getMioMotorinoTipo(act);
		
		if (motorinoTipo == 0) {
			lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoZero));
		}
		if (motorinoTipo == 1) {
			lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoUno));
		}
		if (motorinoTipo == 2) {
			lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoDue));
		}
		if (motorinoTipo == 3) {
			lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoTre));
		}
		if (motorinoTipo == 4) {
			lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoQuattro));
		}
		if (motorinoTipo == 5) {
			lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoCinque));
		}
		if (motorinoTipo == 6) {
			lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoSei));
		}
		
		// Speed is shown as the stored number with a " Km/h" suffix, without conversion.
		int velocita = mg.getMioMotorinoVelocita(act);
		lblVelocita.setText(String.valueOf(velocita).concat(" Km/h")); 
		
		// Exhaust codes 0 to 3 map to string resources; other codes leave the label unchanged.
		int tipoMarmitta = mg.getMioMotorinoMarmitta(act);
		if (tipoMarmitta == 0) {
			lblMarmitta.setText(con.getResources().getString(R.string.motorinoInternoMarmittaStandard));
		}
		if (tipoMarmitta == 1) {
			lblMarmitta.setText(con.getResources().getString(R.string.motorinoInternoMarmittaSilenziosa));
		}
		if (tipoMarmitta == 2) {
			lblMarmitta.setText(con.getResources().getString(R.string.motorinoInternoMarmittaRumorosa));
		}
		if (tipoMarmitta == 3) {
			lblMarmitta.setText(con.getResources().getString(R.string.motorinoInternoMarmittaRumorosissima));
		}
		
		// Carburettor, cylinder and filter codes 0 to 4 map to fixed text that is not localised;
		// other codes leave the label unchanged.
		int carburatoreTipo = mg.getMioMotorinoCarburatore(act);
		if (carburatoreTipo == 0) {
			lblCarburatore.setText("12/10");
		}
		if (carburatoreTipo == 1) {
			lblCarburatore.setText("16/16");
		}
		if (carburatoreTipo == 2) {
			lblCarburatore.setText("19/19");
		}
		if (carburatoreTipo == 3) {
			lblCarburatore.setText("20/20");
		}
		if (carburatoreTipo == 4) {
			lblCarburatore.setText("24/24");
		}
		
		int cilindroTipo = mg.getMioMotorinoCilindrata(act);
		if (cilindroTipo == 0) {
			lblCilindrata.setText("50 cc");
		}
		if (cilindroTipo == 1) {
			lblCilindrata.setText("70 cc");
		}
		if (cilindroTipo == 2) {
			lblCilindrata.setText("90 cc");
		}
		if (cilindroTipo == 3) {
			lblCilindrata.setText("120 cc");
		}
		if (cilindroTipo == 4) {
			lblCilindrata.setText("150 cc");
		}
		
		int tipoFiltro = mg.getMioMotorinoFiltro(act);
		if (tipoFiltro == 0) {
			lblFiltro.setText("Standard");
		}
		if (tipoFiltro == 1) {
			lblFiltro.setText("P1");
		}
		if (tipoFiltro == 2) {
			lblFiltro.setText("P2");
		}
		if (tipoFiltro == 3) {
			lblFiltro.setText("P2+");
		}
		if (tipoFiltro == 4) {
			lblFiltro.setText("Extreme");
		}
		
		int benzina = mg.getMioMotorinoBenzina(act);
		// Shown with the same " L" format that the refuel listener uses when it updates this
		// label.
		lblBenzina.setText(benzina+" L");
		
		int soldi = pg.getMioSoldi(act);
		
		lblSoldi.setText(String.valueOf(soldi));
		
		int efficienza = mg.getMioMotorinoEfficienza(act);
		// Shown as a score out of 100, matching the "100/100" text that a successful repair
		// writes.
		lblEfficienza.setText(efficienza+"/100");
		
	    return myView;
	}

	/**
	 * Replaces this fragment in R.id.main with the fragment class named below. The null check
	 * skips navigation when the fragment is no longer attached, because getActivity then returns
	 * null.
	 */
	public void popViewController () {
		Activity activity = getActivity();
		if (activity != null) {
			Context con = activity.getApplicationContext();
		
			FragmentTransaction tx = getFragmentManager().beginTransaction();
			// Fragment.instantiate builds the fragment by reflection from this class name, so the
			// name must match a Fragment subclass with a public no-argument constructor.
			Fragment fragment = Fragment.instantiate(con, "com.fendelia.tamarro.scooter.Motorino");
			tx.replace(R.id.main, fragment);
			tx.commit();
		}
	}
	
	/**
	 * Fills the caption labels with localised strings. It needs myView, so it must be called after
	 * onCreateView.
	 */
	public void localizazzioneString() {
		locMotorinoVelocita = (TextView)myView.findViewById(R.id.locMotorinoVelocita);
		locMotorinoMarmitta = (TextView)myView.findViewById(R.id.locMotorinoMarmitta);
		locMotorinoCarburatore = (TextView)myView.findViewById(R.id.locMotorinoCarburatore);
		locMotorinoCilindrata = (TextView)myView.findViewById(R.id.locMotorinoCilindrata);
		locMotorinoFiltro = (TextView)myView.findViewById(R.id.locMotorinoFiltro);
		locMotorinoBenzina = (TextView)myView.findViewById(R.id.locMotorinoBenzina);
		locMotorinoSoldi = (TextView)myView.findViewById(R.id.locMotorinoSoldi);
		locMotorinoEfficienza = (TextView)myView.findViewById(R.id.locMotorinoEfficienza);
		
		Activity act = getActivity();
		Context con = act.getApplicationContext();
		
		locMotorinoVelocita.setText(con.getResources().getString(R.string.motorinoLblVelocita));
		locMotorinoMarmitta.setText(con.getResources().getString(R.string.motorinoLblMarmitta));
		locMotorinoCarburatore.setText(con.getResources().getString(R.string.motorinoLblCarburatore));
		locMotorinoCilindrata.setText(con.getResources().getString(R.string.motorinoLblCilindrata));
		locMotorinoFiltro.setText(con.getResources().getString(R.string.motorinoLblFiltro));
		locMotorinoBenzina.setText(con.getResources().getString(R.string.motorioLblBenzina));
		locMotorinoSoldi.setText(con.getResources().getString(R.string.motorinoLblSoldi));
		locMotorinoEfficienza.setText(con.getResources().getString(R.string.motorioLblEfficienza));
		
	}
	
	
}
