/*
 * Runs the cylinder-upgrade screen of the scooter tuning game. It shows the fitted cylinder, the
 * scooter name and the player's money, and offers four buttons that move the cylinder to level 1,
 * 2, 3 or 4. Each button listener reads saved state through the getter helpers and checks four
 * things in turn: the day allows work, a scooter is owned, the money covers the fixed price, and
 * the target differs from the current level. It then rewrites speed, value, level and money
 * through the setter helpers, ends the game day and returns to the TruccaScooter screen through
 * popViewController. The listeners write to lblSoldi, so they rely on onCreateView having run
 * first.
 */
package com.fendelia.tamarro.scooter.truccascooter;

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
import com.fendelia.tamarro.helper.MotorinoGetter;
import com.fendelia.tamarro.helper.MotorinoSetter;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;

/**
 * Holds no game state of its own: every number is read through the helper getters on each click
 * and written back through the setters, so the fields are only view references and listeners.
 */
public class Cilindro extends Fragment {
	Button btnCilindroUno, btnCilindroDue, btnCilindroTre, btnCilindroQuattro;
	Button indietroButton;
	/**
	 * lblSoldi is rewritten by every successful purchase, so it must be bound in onCreateView
	 * before any button can be clicked.
	 */
	TextView lblNome, lblCilindro, lblSoldi;
	/**
	 * Root of the inflated layout, kept so localizazzioneString can look views up after
	 * onCreateView has returned; before that it is null.
	 */
	View myView;

	/**
	 * Bound only by localizazzioneString, not by onCreateView, so they stay null until that method
	 * has run.
	 */
	TextView locMotorinoCilindro, locMotorinoSoldi;

	/**
	 * Leaves for the tuning screen with no purchase, no charge and no change of game day.
	 */
	OnClickListener indietroButtonPressed = new OnClickListener() {
		@Override
		public void onClick(View v) {
			popViewController();
		}
	};

	/**
	 * Upgrades to level 1 at a price of 100. Levels are the integers 0 to 4, and every upgrade
	 * listener follows the same order of checks, each refusal showing an alert and changing
	 * nothing: a day flag set to true, then a scooter type of 0, then too little money, then a
	 * level already fitted.
	 */
	OnClickListener cilindroUno = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Activity act = getActivity();
			Context con = act.getApplicationContext();

			PersonaGetter pg = new PersonaGetter();
			PersonaSetter ps = new PersonaSetter();
			MotorinoGetter mg = new MotorinoGetter();
			MotorinoSetter ms = new MotorinoSetter();
			Calendar calendar = new Calendar();
			Allertami all = new Allertami();
			
			// A true result refuses the upgrade with the motorinoInternoAlertSette message, before
			// any money is read. Calendar is the app's helper class from the imports, not
			// java.util.Calendar.
			boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);

			if(giornoFestivoLavoro == false) {
				int motorinoTipo = mg.getMioMotorinoTipo(act);
				
				// A type of 0 refuses the upgrade with motorinoInternoAlertUno. onCreateView still
				// has a name string for type 0, so the screen can open without a scooter.
				if(motorinoTipo != 0) {
					int soldi = pg.getMioSoldi(act);
					// Prices rise with the target level: 100, 200, 400 and 500 for levels 1 to 4.
					// The test is >=, so money equal to the price is enough and leaves a balance
					// of 0.
					int costoElaborazione = 100;
					if(soldi >= costoElaborazione) {
						
						int cilindroPartenza = mg.getMioMotorinoCilindrata(act);
						
						// controllo se il cilindro è già montato //
						if(cilindroPartenza == 1) {
							// Picking the level already fitted shows motorinoInternoAlertSei and
							// stops. No money, speed, value or day changes, and the screen stays
							// open.
							String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
							String message = con.getResources().getString(R.string.motorinoInternoAlertSei);
							all.allertamiQuesto(act, title, message);
						} else {	
						
							// Speed is kept as a running sum of per-step gains. The four
							// getMotorinoUnoCilindro getters return the gain of the steps 0→1,
							// 1→2, 2→3 and 3→4. Moving up adds every step crossed, and moving down
							// subtracts them, so any route between two levels ends at the same
							// speed.
							if(cilindroPartenza == 0) {
								int velocitaPartenza = mg.getMioMotorinoVelocita(act);
								int velocitaDaAggiungere = mg.getMotorinoUnoCilindroUno(act);
								int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
								ms.setMioMotorinoVelocita(nuovaVelocita, act);
								
								ms.setMioMotorinoCilindrata(1, act);
								
								// Modifico il valore motorino in base al tipo di elaborazione //
								int valorePartenza = mg.getMioMotorinoValore(act);
								// Value follows the price of the fitted level: 0, 100, 200, 400
								// and 500 for levels 0 to 4. Each branch adds the target price
								// minus the current price, here 100 − 0.
								int valoreFinale = valorePartenza + 100;
								ms.setMioMotorinoValore(valoreFinale, act);
							}
							// Going down from 2 to 1 removes only the 1→2 step gain.
							if(cilindroPartenza == 2) {
								int velocitaPartenza = mg.getMioMotorinoVelocita(act);
								int velocitaDaSottrarre = mg.getMotorinoUnoCilindroDue(act);
								int nuovaVelocita = velocitaPartenza - velocitaDaSottrarre;
								ms.setMioMotorinoVelocita(nuovaVelocita, act);
								
								ms.setMioMotorinoCilindrata(1, act);
								
								// Modifico il valore motorino in base al tipo di elaborazione //
								int valorePartenza = mg.getMioMotorinoValore(act);
								// 100 − 200 = −100.
								int valoreFinale = valorePartenza - 100;
								ms.setMioMotorinoValore(valoreFinale, act);
							}
							// From 3 down to 1, the 1→2 and 2→3 gains come off. With gains of 5
							// and 7, a speed of 40 becomes 28.
							if(cilindroPartenza == 3) {
								int velocitaPartenza = mg.getMioMotorinoVelocita(act);
								int velocitaDaSottrarreUno = mg.getMotorinoUnoCilindroDue(act);
								int velocitaDaSottrarreDue = mg.getMotorinoUnoCilindroTre(act);
								int velocitaDaSottrarre = velocitaDaSottrarreUno + velocitaDaSottrarreDue;
								int nuovaVelocita = velocitaPartenza - velocitaDaSottrarre;
								ms.setMioMotorinoVelocita(nuovaVelocita, act);
								
								ms.setMioMotorinoCilindrata(1, act);
								
								// Modifico il valore motorino in base al tipo di elaborazione //
								int valorePartenza = mg.getMioMotorinoValore(act);
								// 100 − 400 = −300.
								int valoreFinale = valorePartenza - 300;
								ms.setMioMotorinoValore(valoreFinale, act);
							}
							// From 4 down to 1, all three upper step gains are subtracted.
							if(cilindroPartenza == 4) {
								int velocitaPartenza = mg.getMioMotorinoVelocita(act);
								int velocitaDaSottrarreUno = mg.getMotorinoUnoCilindroDue(act);
								int velocitaDaSottrarreDue = mg.getMotorinoUnoCilindroTre(act);
								int velocitaDaSottrarreTre = mg.getMotorinoUnoCilindroQuattro(act);
								int velocitaDaSottrarre = velocitaDaSottrarreUno + velocitaDaSottrarreDue + velocitaDaSottrarreTre;
								int nuovaVelocita = velocitaPartenza - velocitaDaSottrarre;
								ms.setMioMotorinoVelocita(nuovaVelocita, act);
								
								ms.setMioMotorinoCilindrata(1, act);
								
								// Modifico il valore motorino in base al tipo di elaborazione //
								int valorePartenza = mg.getMioMotorinoValore(act);
								// 100 − 500 = −400.
								int valoreFinale = valorePartenza - 400;
								ms.setMioMotorinoValore(valoreFinale, act);
							}
							
							// Runs for every level except 1. A stored level outside 0 to 4 matches
							// none of the branches above, so it still ends at 1 and keeps its
							// speed and value unchanged.
							ms.setMioMotorinoCilindrata(1, act);
							
							// The price is charged only after the level has changed. With 350 in
							// hand, 350 − 100 leaves 250, which is shown in lblSoldi and then
							// saved.
							soldi = soldi - costoElaborazione;
							lblSoldi.setText(String.valueOf(soldi));
							ps.setMioSoldi(soldi, act);

							// Success pairs the motorinoInternoAlertScooter title with the Sette
							// message. The refused-day branch below uses the same message under
							// the Meccanico title.
							String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
							String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
							all.allertamiQuesto(act, title, message);
							
							// cambio il giorno di gioco //
							calendar.scattaGiornoSuccessivo(act);
							
							// Runs after the day has advanced, so each successful upgrade uses up
							// one game day and always leaves this screen.
							popViewController();
						}
					} else {
						// The money is below the price: motorinoInternoAlertQuattro is shown and
						// nothing is saved.
						String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
						String message = con.getResources().getString(R.string.motorinoInternoAlertQuattro);
						all.allertamiQuesto(act, title, message);
					}
				} else {
					// The type is 0: motorinoInternoAlertUno is shown before any money or level is
					// read.
					String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
					String message = con.getResources().getString(R.string.motorinoInternoAlertUno);
					all.allertamiQuesto(act, title, message);
				}
			} else {
				// The day check returned true, so no work is done on this day.
				String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
				String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
				all.allertamiQuesto(act, title, message);
			}
		}
	};

	/**
	 * Same checks and order as cilindroUno, with a target of level 2 and a price of 200.
	 */
	OnClickListener cilindroDue = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Activity act = getActivity();
			Context con = act.getApplicationContext();

			PersonaGetter pg = new PersonaGetter();
			PersonaSetter ps = new PersonaSetter();
			MotorinoGetter mg = new MotorinoGetter();
			MotorinoSetter ms = new MotorinoSetter();
			Calendar calendar = new Calendar();
			Allertami all = new Allertami();
			
			boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);

			if(giornoFestivoLavoro == false) {
				int motorinoTipo = mg.getMioMotorinoTipo(act);
				
				if(motorinoTipo != 0) {
					
					int soldi = pg.getMioSoldi(act);
					int costoElaborazione = 200;
					if(soldi >= costoElaborazione) {
						
						int cilindroPartenza = mg.getMioMotorinoCilindrata(act);
						
						// controllo se il cilindro è già montato //
						if(cilindroPartenza == 2) {
							String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
							String message = con.getResources().getString(R.string.motorinoInternoAlertSei);
							all.allertamiQuesto(act, title, message);
						} else {	
						
							if(cilindroPartenza == 0) {
								int velocitaPartenza = mg.getMioMotorinoVelocita(act);
								int velocitaDaAggiungereUno = mg.getMotorinoUnoCilindroUno(act);
								int velocitaDaAggiungereDue = mg.getMotorinoUnoCilindroDue(act);
								// From 0, both the 0→1 and the 1→2 gains are added.
								int velocitaDaAggiungere = velocitaDaAggiungereUno + velocitaDaAggiungereDue;
								int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
								ms.setMioMotorinoVelocita(nuovaVelocita, act);
	
								ms.setMioMotorinoCilindrata(2, act);
	
								// Modifico il valore motorino in base al tipo di elaborazione //
								int valorePartenza = mg.getMioMotorinoValore(act);
								// 200 − 0 = +200.
								int valoreFinale = valorePartenza + 200;
								ms.setMioMotorinoValore(valoreFinale, act);
							}
							if(cilindroPartenza == 1) {
								int velocitaPartenza = mg.getMioMotorinoVelocita(act);
								// One step up, so only the 1→2 gain is added.
								int velocitaDaAggiungere = mg.getMotorinoUnoCilindroDue(act);
								int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
								ms.setMioMotorinoVelocita(nuovaVelocita, act);
	
								ms.setMioMotorinoCilindrata(2, act);
								
								// Modifico il valore motorino in base al tipo di elaborazione //
								int valorePartenza = mg.getMioMotorinoValore(act);
								int valoreFinale = valorePartenza + 100;
								ms.setMioMotorinoValore(valoreFinale, act);
							}
							if(cilindroPartenza == 3) {
								int velocitaPartenza = mg.getMioMotorinoVelocita(act);
								// From 3 down to 2, the 2→3 gain comes off. The value changes by
								// 200 − 400 = −200.
								int velocitaDaSottrarre = mg.getMotorinoUnoCilindroTre(act);
								int nuovaVelocita = velocitaPartenza - velocitaDaSottrarre;
								ms.setMioMotorinoVelocita(nuovaVelocita, act);
	
								ms.setMioMotorinoCilindrata(2, act);
								
								// Modifico il valore motorino in base al tipo di elaborazione //
								int valorePartenza = mg.getMioMotorinoValore(act);
								int valoreFinale = valorePartenza - 200;
								ms.setMioMotorinoValore(valoreFinale, act);
							}
							if(cilindroPartenza == 4) {
								int velocitaPartenza = mg.getMioMotorinoVelocita(act);
								int velocitaDaSottrarreUno = mg.getMotorinoUnoCilindroTre(act);
								int velocitaDaSottrarreDue = mg.getMotorinoUnoCilindroQuattro(act);
								// From 4 down to 2, the 2→3 and 3→4 gains come off. The value
								// changes by 200 − 500 = −300.
								int velocitaDaSottrarre = velocitaDaSottrarreUno + velocitaDaSottrarreDue;
								int nuovaVelocita = velocitaPartenza - velocitaDaSottrarre;
								ms.setMioMotorinoVelocita(nuovaVelocita, act);
	
								ms.setMioMotorinoCilindrata(2, act);
								
								// Modifico il valore motorino in base al tipo di elaborazione //
								int valorePartenza = mg.getMioMotorinoValore(act);
								int valoreFinale = valorePartenza - 300;
								ms.setMioMotorinoValore(valoreFinale, act);
							}
							
							// Writes level 2 for every starting level except 2, including any
							// value that no branch matched.
							ms.setMioMotorinoCilindrata(2, act);
							
							// With exactly 200, the balance becomes 0. With 199, the purchase was
							// already refused above.
							soldi = soldi - costoElaborazione;
							lblSoldi.setText(String.valueOf(soldi));
							ps.setMioSoldi(soldi, act);

							String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
							String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
							all.allertamiQuesto(act, title, message);
							
							// cambio il giorno di gioco //
							calendar.scattaGiornoSuccessivo(act);
							
							// Replaces this fragment, so the lblSoldi update above is visible only
							// until the swap.
							popViewController();
						}
					} else {
						String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
						String message = con.getResources().getString(R.string.motorinoInternoAlertQuattro);
						all.allertamiQuesto(act, title, message);
					}
				} else {
					String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
					String message = con.getResources().getString(R.string.motorinoInternoAlertUno);
					all.allertamiQuesto(act, title, message);
				}
			} else {
				String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
				String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
				all.allertamiQuesto(act, title, message);
			}
		}
	};

	/**
	 * Target level 3 at a price of 400, with the same flow as the other upgrade listeners.
	 */
	OnClickListener cilindroTre = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Activity act = getActivity();
			Context con = act.getApplicationContext();

			PersonaGetter pg = new PersonaGetter();
			PersonaSetter ps = new PersonaSetter();
			MotorinoGetter mg = new MotorinoGetter();
			MotorinoSetter ms = new MotorinoSetter();
			Calendar calendar = new Calendar();
			Allertami all = new Allertami();
			
			boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);

			if(giornoFestivoLavoro == false) {
				int motorinoTipo = mg.getMioMotorinoTipo(act);
				
				if(motorinoTipo != 0) {
					
					int soldi = pg.getMioSoldi(act);
					int costoElaborazione = 400;
					if(soldi >= costoElaborazione) {
						
						int cilindroPartenza = mg.getMioMotorinoCilindrata(act);
						
						// controllo se il cilindro è già montato //
						if(cilindroPartenza == 3) {
							String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
							String message = con.getResources().getString(R.string.motorinoInternoAlertSei);
							all.allertamiQuesto(act, title, message);
						} else {	
						
							if(cilindroPartenza == 0) {
								int velocitaPartenza = mg.getMioMotorinoVelocita(act);
								int velocitaDaAggiungereUno = mg.getMotorinoUnoCilindroUno(act);
								int velocitaDaAggiungereDue = mg.getMotorinoUnoCilindroDue(act);
								int velocitaDaAggiungereTre = mg.getMotorinoUnoCilindroTre(act);
								// Sum of the first three step gains. With gains of 5, 7 and 9, a
								// speed of 30 becomes 51.
								int velocitaDaAggiungere = velocitaDaAggiungereUno + velocitaDaAggiungereDue + velocitaDaAggiungereTre;
								int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
								ms.setMioMotorinoVelocita(nuovaVelocita, act);
	
								ms.setMioMotorinoCilindrata(3, act);
	
								// Modifico il valore motorino in base al tipo di elaborazione //
								int valorePartenza = mg.getMioMotorinoValore(act);
								// 400 − 0 = +400.
								int valoreFinale = valorePartenza + 400;
								ms.setMioMotorinoValore(valoreFinale, act);
							}
							if(cilindroPartenza == 1) {
								int velocitaPartenza = mg.getMioMotorinoVelocita(act);
								// From 1, the 1→2 and 2→3 gains are added.
								int velocitaDaAggiungereUno = mg.getMotorinoUnoCilindroDue(act);
								int velocitaDaAggiungereDue = mg.getMotorinoUnoCilindroTre(act);
								int velocitaDaAggiungere = velocitaDaAggiungereUno + velocitaDaAggiungereDue;
								int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
								ms.setMioMotorinoVelocita(nuovaVelocita, act);
	
								ms.setMioMotorinoCilindrata(3, act);
	
								// Modifico il valore motorino in base al tipo di elaborazione //
								int valorePartenza = mg.getMioMotorinoValore(act);
								// 400 − 100 = +300.
								int valoreFinale = valorePartenza + 300;
								ms.setMioMotorinoValore(valoreFinale, act);
							}
							if(cilindroPartenza == 2) {
								int velocitaPartenza = mg.getMioMotorinoVelocita(act);
								// From 2, only the 2→3 gain is added.
								int velocitaDaAggiungere = mg.getMotorinoUnoCilindroTre(act);
								int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
								ms.setMioMotorinoVelocita(nuovaVelocita, act);
	
								ms.setMioMotorinoCilindrata(3, act);
	
								// Modifico il valore motorino in base al tipo di elaborazione //
								int valorePartenza = mg.getMioMotorinoValore(act);
								int valoreFinale = valorePartenza + 200;
								// 400 − 200 = +200.
								ms.setMioMotorinoValore(valoreFinale, act);
							}
							if(cilindroPartenza == 4) {
								int velocitaPartenza = mg.getMioMotorinoVelocita(act);
								// The only downward move to 3 is from 4, which removes the 3→4
								// gain. The value changes by 400 − 500 = −100.
								int velocitaDaSottrarre = mg.getMotorinoUnoCilindroQuattro(act);
								int nuovaVelocita = velocitaPartenza - velocitaDaSottrarre;
								ms.setMioMotorinoVelocita(nuovaVelocita, act);
	
								ms.setMioMotorinoCilindrata(3, act);
								
								// Modifico il valore motorino in base al tipo di elaborazione //
								int valorePartenza = mg.getMioMotorinoValore(act);
								int valoreFinale = valorePartenza - 100;
								ms.setMioMotorinoValore(valoreFinale, act);
							}
							
							// Writes level 3 whatever branch ran, or if none ran.
							ms.setMioMotorinoCilindrata(3, act);
							
							// Charged once, whatever the starting level. Going down from 4 still
							// costs the full 400.
							soldi = soldi - costoElaborazione;
							lblSoldi.setText(String.valueOf(soldi));
							ps.setMioSoldi(soldi, act);

							String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
							String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
							all.allertamiQuesto(act, title, message);
							
							// cambio il giorno di gioco //
							calendar.scattaGiornoSuccessivo(act);
							
							// Returns to the tuning screen after the day has advanced.
							popViewController();
						}
					} else {
						String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
						String message = con.getResources().getString(R.string.motorinoInternoAlertQuattro);
						all.allertamiQuesto(act, title, message);
					}
				} else {
					String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
					String message = con.getResources().getString(R.string.motorinoInternoAlertUno);
					all.allertamiQuesto(act, title, message);
				}
			} else {
				String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
				String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
				all.allertamiQuesto(act, title, message);
			}
		}
	};

	/**
	 * Top level 4 at a price of 500. Every other level is below it, so each branch only adds speed
	 * and value.
	 */
	OnClickListener cilindroQuattro = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Activity act = getActivity();
			Context con = act.getApplicationContext();

			PersonaGetter pg = new PersonaGetter();
			PersonaSetter ps = new PersonaSetter();
			MotorinoGetter mg = new MotorinoGetter();
			MotorinoSetter ms = new MotorinoSetter();
			Calendar calendar = new Calendar();
			Allertami all = new Allertami();
			
			boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);

			if(giornoFestivoLavoro == false) {
				int motorinoTipo = mg.getMioMotorinoTipo(act);
				
				if(motorinoTipo != 0) {
					
					int soldi = pg.getMioSoldi(act);
					int costoElaborazione = 500;
					if(soldi >= costoElaborazione) {
						
						int cilindroPartenza = mg.getMioMotorinoCilindrata(act);
						
						// controllo se il cilindro è già montato //
						if(cilindroPartenza == 4) {
							String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
							String message = con.getResources().getString(R.string.motorinoInternoAlertSei);
							all.allertamiQuesto(act, title, message);
						} else {	
						
							if(cilindroPartenza == 0) {
								int velocitaPartenza = mg.getMioMotorinoVelocita(act);
								int velocitaDaAggiungereUno = mg.getMotorinoUnoCilindroUno(act);
								int velocitaDaAggiungereDue = mg.getMotorinoUnoCilindroDue(act);
								int velocitaDaAggiungereTre = mg.getMotorinoUnoCilindroTre(act);
								int velocitaDaAggiungereQuattro = mg.getMotorinoUnoCilindroQuattro(act);
								// From 0, all four step gains are added, giving the full level-4
								// gain over the base speed.
								int velocitaDaAggiungere = velocitaDaAggiungereUno + velocitaDaAggiungereDue + velocitaDaAggiungereTre + velocitaDaAggiungereQuattro;
								int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
								ms.setMioMotorinoVelocita(nuovaVelocita, act);
	
								ms.setMioMotorinoCilindrata(4, act);
	
								// Modifico il valore motorino in base al tipo di elaborazione //
								int valorePartenza = mg.getMioMotorinoValore(act);
								// 500 − 0 = +500.
								int valoreFinale = valorePartenza + 500;
								ms.setMioMotorinoValore(valoreFinale, act);
							}
							if(cilindroPartenza == 1) {
								int velocitaPartenza = mg.getMioMotorinoVelocita(act);
								int velocitaDaAggiungereUno = mg.getMotorinoUnoCilindroDue(act);
								int velocitaDaAggiungereDue = mg.getMotorinoUnoCilindroTre(act);
								int velocitaDaAggiungereTre = mg.getMotorinoUnoCilindroQuattro(act);
								// From 1, the three upper step gains are added.
								int velocitaDaAggiungere = velocitaDaAggiungereUno + velocitaDaAggiungereDue + velocitaDaAggiungereTre;
								int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
								ms.setMioMotorinoVelocita(nuovaVelocita, act);
	
								ms.setMioMotorinoCilindrata(4, act);
								
								// Modifico il valore motorino in base al tipo di elaborazione //
								int valorePartenza = mg.getMioMotorinoValore(act);
								// 500 − 100 = +400.
								int valoreFinale = valorePartenza + 400;
								ms.setMioMotorinoValore(valoreFinale, act);
							}
							if(cilindroPartenza == 2) {
								int velocitaPartenza = mg.getMioMotorinoVelocita(act);
								int velocitaDaAggiungereUno = mg.getMotorinoUnoCilindroTre(act);
								int velocitaDaAggiungereDue = mg.getMotorinoUnoCilindroQuattro(act);
								// From 2, the 2→3 and 3→4 gains are added.
								int velocitaDaAggiungere = velocitaDaAggiungereUno + velocitaDaAggiungereDue;
								int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
								ms.setMioMotorinoVelocita(nuovaVelocita, act);
	
								ms.setMioMotorinoCilindrata(4, act);
								
								// Modifico il valore motorino in base al tipo di elaborazione //
								int valorePartenza = mg.getMioMotorinoValore(act);
								// 500 − 200 = +300.
								int valoreFinale = valorePartenza + 300;
								ms.setMioMotorinoValore(valoreFinale, act);
							}
							if(cilindroPartenza == 3) {
								int velocitaPartenza = mg.getMioMotorinoVelocita(act);
								// From 3, only the 3→4 gain is added.
								int velocitaDaAggiungere = mg.getMotorinoUnoCilindroQuattro(act);
								int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
								ms.setMioMotorinoVelocita(nuovaVelocita, act);
	
								ms.setMioMotorinoCilindrata(4, act);
								
								// Modifico il valore motorino in base al tipo di elaborazione //
								int valorePartenza = mg.getMioMotorinoValore(act);
								// 500 − 400 = +100. The value rises by only 100 although 500 is
								// paid, because value follows the price of the level, not the
								// money spent.
								int valoreFinale = valorePartenza + 100;
								ms.setMioMotorinoValore(valoreFinale, act);
							}
							
							// Writes level 4 whatever branch ran, or if none ran.
							ms.setMioMotorinoCilindrata(4, act);
							
							// With 620 in hand, 620 − 500 leaves 120.
							soldi = soldi - costoElaborazione;
							lblSoldi.setText(String.valueOf(soldi));
							ps.setMioSoldi(soldi, act);

							String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
							String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
							all.allertamiQuesto(act, title, message);
							
							// cambio il giorno di gioco //
							calendar.scattaGiornoSuccessivo(act);
							
							// Leaves for the tuning screen after the alert and the day change.
							popViewController();
						}
					} else {
						String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
						String message = con.getResources().getString(R.string.motorinoInternoAlertQuattro);
						all.allertamiQuesto(act, title, message);
					}
				} else {
					String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
					String message = con.getResources().getString(R.string.motorinoInternoAlertUno);
					all.allertamiQuesto(act, title, message);
				}
			} else {
				String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
				String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
				all.allertamiQuesto(act, title, message);
			}
		}
	};

	/**
	 * Inflates the layout, wires the five buttons, then fills the three labels from saved state.
	 * It runs again whenever the view is recreated, so the labels show the stored values rather
	 * than anything kept in this object.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
		myView = inflater.inflate(R.layout.motorino_trucca_cilindro, container, false);

		// Pulsanti //
		indietroButton = (Button) myView.findViewById(R.id.indietroButton);

		btnCilindroUno = (Button) myView.findViewById(R.id.btnCilindroUno);
		btnCilindroDue = (Button) myView.findViewById(R.id.btnCilindroDue);
		btnCilindroTre = (Button) myView.findViewById(R.id.btnCilindroTre);
		btnCilindroQuattro = (Button) myView.findViewById(R.id.btnCilindroQuattro);
		
		// ButtonListeners //
		indietroButton.setOnClickListener(indietroButtonPressed);

		// The listeners are field instances created with the fragment, so each button press
		// reaches the same listener object for the life of the fragment.
		btnCilindroUno.setOnClickListener(cilindroUno);
		btnCilindroDue.setOnClickListener(cilindroDue);
		btnCilindroTre.setOnClickListener(cilindroTre);
		btnCilindroQuattro.setOnClickListener(cilindroQuattro);

		// Etichette //

		lblNome = (TextView)myView.findViewById(R.id.lblNome);
		lblCilindro = (TextView)myView.findViewById(R.id.lblCilindro);
		lblSoldi = (TextView)myView.findViewById(R.id.lblSoldi);

		MotorinoGetter mg = new MotorinoGetter();
		PersonaGetter pg = new PersonaGetter();

		Activity act = getActivity();
		Context con = act.getApplicationContext();

		// Maps level 0 to 4 onto a cc label, from 50 to 150 cc. A value outside that range leaves
		// the text from the layout in place.
		int cilindroTipo = mg.getMioMotorinoCilindrata(act);
		if(cilindroTipo == 0) {
			lblCilindro.setText("50 cc");
		}
		if(cilindroTipo == 1) {
			lblCilindro.setText("70 cc");
		}
		if(cilindroTipo == 2) {
			lblCilindro.setText("90 cc");
		}
		if(cilindroTipo == 3) {
			lblCilindro.setText("120 cc");
		}
		if(cilindroTipo == 4) {
			lblCilindro.setText("150 cc");
		}

		// Shows the saved balance. The upgrade listeners refresh this label themselves after
		// charging.
		int soldi = pg.getMioSoldi(act);
		lblSoldi.setText(String.valueOf(soldi));

		// Types 0 to 6 each have a name string. Any other type leaves lblNome as it was inflated.
		int motorinoTipo = mg.getMioMotorinoTipo(act);
		if(motorinoTipo == 0) {
			lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoZero));
		}
		if(motorinoTipo == 1) {
			lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoUno));
		}
		if(motorinoTipo == 2) {
			lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoDue));
		}
		if(motorinoTipo == 3) {
			lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoTre));
		}
		if(motorinoTipo == 4) {
			lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoQuattro));
		}
		if(motorinoTipo == 5) {
			lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoCinque));
		}
		if(motorinoTipo == 6) {
			lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoSei));
		}

		// Returns the root kept in myView, which the fragment manager then attaches.
		return myView;
	}

	/**
	 * Replaces whatever fragment sits in R.id.main with a new TruccaScooter instance. The null
	 * check skips the swap when the fragment has no activity, for example after it has been
	 * detached.
	 */
	public void popViewController() {

		Activity activity = this.getActivity();
		if (activity != null) {
			Context con = activity.getApplicationContext();
			// The name passed to Fragment.instantiate below is looked up at run time. Renaming or
			// moving TruccaScooter breaks this only when the code runs, not when it compiles.
			FragmentTransaction tx = getFragmentManager().beginTransaction();
			tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scooter.truccascooter.TruccaScooter"));
			// The transaction is not added to the back stack, so pressing Back does not reverse it
			// to show this screen again.
			tx.commit();
		}
	}

	/**
	 * Sets the caption and button texts from string resources. It reads through myView, so it
	 * needs onCreateView to have run first. The button lookups return the same views onCreateView
	 * bound, so their click listeners stay attached.
	 */
	public void localizazzioneString() {

		locMotorinoCilindro = (TextView)myView.findViewById(R.id.locMotorinoCilindro);
		locMotorinoSoldi = (TextView)myView.findViewById(R.id.locMotorinoSoldi);

		btnCilindroUno = (Button) myView.findViewById(R.id.btnCilindroUno);
		btnCilindroDue = (Button) myView.findViewById(R.id.btnCilindroDue);
		btnCilindroTre = (Button) myView.findViewById(R.id.btnCilindroTre);
		btnCilindroQuattro = (Button) myView.findViewById(R.id.btnCilindroQuattro);

		Activity act = getActivity();
		Context con = act.getApplicationContext();

		// These captions are bound only here, so they show their layout text unless this method is
		// called.
		locMotorinoCilindro.setText(con.getResources().getString(R.string.motorinoLblCilindro));
		locMotorinoSoldi.setText(con.getResources().getString(R.string.motorinoLblSoldi));

		// Only the button text changes. Each button's target level and price stay fixed by the
		// listener wired in onCreateView.
		btnCilindroUno.setText(con.getResources().getString(R.string.motorinoBtnCilindroUno));
		btnCilindroDue.setText(con.getResources().getString(R.string.motorinoBtnCilindroDue));
		btnCilindroTre.setText(con.getResources().getString(R.string.motorinoBtnCilindroTre));
		btnCilindroQuattro.setText(con.getResources().getString(R.string.motorinoBtnCilindroQuattro));
	}
}
