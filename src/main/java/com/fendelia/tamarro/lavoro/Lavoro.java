/*
 * Runs the job screen of the game: it shows salary, commitment and the current date, and wires six
 * buttons to actions on the player's job. Each action builds fresh LavoroGetter, LavoroSetter,
 * Calendar and Allertami helpers, reads the job values through the getter, and writes changed
 * values back through the setter. When calendar.giornoFestivoLavoro reports true, every action
 * only passes the Tredici message to Allertami. Most successful actions then call
 * scattaGiornoSuccessivo and repaint the labels. The label and button fields are bound only in
 * onCreateView, so the listeners, fillView and localizazzioneString all depend on that call having
 * run first.
 */
package com.fendelia.tamarro.lavoro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendelia.tamarro.R;
import com.fendelia.tamarro.helper.Allertami;
import com.fendelia.tamarro.helper.Calendar;
import com.fendelia.tamarro.helper.LavoroGetter;
import com.fendelia.tamarro.helper.LavoroSetter;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;

import java.util.Random;

/**
 * The listeners are field initializers, so they exist as soon as the fragment is constructed. They
 * run only after onCreateView has attached them, and by then the label fields they write are
 * already bound.
 */
public class Lavoro extends Fragment {


	/**
	 * These three labels are assigned in onCreateView and rewritten by the listeners and by
	 * fillView. lblImpegno always shows the commitment as "n/100".
	 */
	TextView lblDate;
	TextView lblStipendio;
	TextView lblImpegno;
	
	/**
	 * These button and caption views are found in onCreateView. The six buttons get the listeners
	 * below, and localizazzioneString sets their texts from string resources.
	 */
	TextView locBtnLavoroCerca;
	TextView locBtnLavoroLicenziati;
	TextView locBtnLavoroLavora;
	TextView locBtnLavoroLecca;
	TextView locBtnLavoroChiedi;
	TextView locBtnLavoroSciopera;
	TextView locLblLavoroImpegno;
	TextView locLblLavoroStipendio;



	

	
	
	
	/**
	 * Offers a random job, but only when the stored job type is exactly 0 and the day check
	 * passes. It changes no stored values and does not advance the day; accepting an offer only
	 * opens a separate fragment.
	 */
	View.OnClickListener cercaButtonPressed = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			
			//buttone per cercare lavoro vero e proprio, entra in gioco solo con lavoroTipo==0
			//creo le istanze nuove
			LavoroGetter lg = new LavoroGetter();



			//controllo se lavoroTipo e' maggiore di 0

			
			
			
			int lavoroTipo = lg.getMioLavoroTipo(getActivity());
			
			// In this listener the Calendar is used only for the day check, never to move the
			// date.
			Calendar calendar = new Calendar();
			
			// The application context is used only to read string resources. Dialogs are built on
			// the Activity instead, because AlertDialog.Builder needs the window of an activity.
			Context con = getActivity().getApplicationContext();
			
			Allertami all = new Allertami();
			
			Activity act = getActivity();
			
			
			
			// Both button captions are read once and shared by whichever of the eight offer
			// branches runs.
			String lavoroBtnNo = con.getResources().getString(R.string.lavoroInternoBtnNo);
			String lavoroBtnMiCandido = con.getResources().getString(R.string.lavoroInternoBtnMiCandido);
			
			
			
			// When this returns true, the else branch at the bottom shows the Tredici message, and
			// the job type is never examined.
			boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
			if(giornoFestivoLavoro == false){
		
			
			if(lavoroTipo==0){
				
				Random rand = new Random();
				// nextInt(8) yields 0 to 7, so tipoLavoro is 1 to 8. For example, a draw of 4
				// gives 5 and shows the Cinque offer. The eight values are distinct, so exactly
				// one of the following if blocks runs per click.
				int tipoLavoro = rand.nextInt(8) + 1;
				if (tipoLavoro == 1){
					//creo le stringe con le Situazioni
					String title = con.getResources().getString(R.string.lavoroInternoTitleLavoroUno);
					// Title and message come in matching pairs per offer number. Adding a ninth
					// offer would need both strings, a new branch and a wider nextInt bound.
					String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroUno);
					
					
					//crea una istanza di allertDialog
					AlertDialog.Builder builder1 = new AlertDialog.Builder(act);
					builder1.setTitle(title);
					builder1.setMessage(message);
					// A cancelable dialog can be dismissed with back, which behaves like the No
					// button and changes nothing.
					builder1.setCancelable(true);
					
					builder1.setPositiveButton(lavoroBtnMiCandido,
					        new DialogInterface.OnClickListener() {
					            // The positive button closes the dialog first, then swaps the
					            // screen. The fragment may have been detached while the dialog was
					            // open, so getActivity is fetched again here rather than reusing
					            // the outer act.
					            public void onClick(DialogInterface dialog, int id) {
					                dialog.cancel();
					                //apre la nuova Schermata
									Activity act = getActivity();
									// With no activity attached there is no fragment manager to
									// use, so the click is silently dropped.
									if(act == null){
										
									}else{
										Context con = act.getApplicationContext();
										FragmentTransaction tx = getFragmentManager().beginTransaction();
										// Fragment.instantiate loads the class by its full name
										// string. Renaming or moving LavoroTestUno would only fail
										// at runtime, when this offer is accepted. The new
										// fragment replaces whatever sits in the R.id.main
										// container.
										tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.lavoro.LavoroTestUno"));
										tx.commit();	
									}
					            }
					        });
					
					// Declining only closes the dialog; no job values are touched.
					builder1.setNegativeButton(lavoroBtnNo,
					        new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int id) {
					                dialog.cancel();
					            }
					        });
					
					AlertDialog alert11 = builder1.create();
					// show returns at once, so the listener ends while the dialog is still waiting
					// for a choice.
					alert11.show();
					
				}
				// Offer two follows the same dialog flow as offer one, with the Due strings and
				// the LavoroTestDue fragment.
				if (tipoLavoro == 2){
					//creo le stringe con le Situazioni
					String title = con.getResources().getString(R.string.lavoroInternoTitleLavoroDue);
					String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroDue);
					
					
					//crea una istanza di allertDialog
					AlertDialog.Builder builder1 = new AlertDialog.Builder(act);
					builder1.setTitle(title);
					builder1.setMessage(message);
					builder1.setCancelable(true);
					
					builder1.setPositiveButton(lavoroBtnMiCandido,
					        new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int id) {
					                dialog.cancel();
					                //apre la nuova Schermata
									Activity act = getActivity();
									if(act == null){
										
									}else{
										Context con = act.getApplicationContext();
										FragmentTransaction tx = getFragmentManager().beginTransaction();
										// The class name here must match LavoroTestDue exactly,
										// for the same runtime-lookup reason as in offer one.
										tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.lavoro.LavoroTestDue"));
										tx.commit();	
									}
					            }
					        });
					
					builder1.setNegativeButton(lavoroBtnNo,
					        new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int id) {
					                dialog.cancel();
					            }
					        });
					
					AlertDialog alert11 = builder1.create();
					alert11.show();
					
				}
				// Offer three uses the Tre strings and opens LavoroTestTre on acceptance.
				if (tipoLavoro == 3){
					//creo le stringe con le Situazioni
					String title = con.getResources().getString(R.string.lavoroInternoTitleLavoroTre);
					String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroTre);
					
					
					//crea una istanza di allertDialog
					AlertDialog.Builder builder1 = new AlertDialog.Builder(act);
					builder1.setTitle(title);
					builder1.setMessage(message);
					builder1.setCancelable(true);
					
					builder1.setPositiveButton(lavoroBtnMiCandido,
					        new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int id) {
					                dialog.cancel();
					                //apre la nuova Schermata
									Activity act = getActivity();
									if(act == null){
										
									}else{
										Context con = act.getApplicationContext();
										FragmentTransaction tx = getFragmentManager().beginTransaction();
										tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.lavoro.LavoroTestTre"));
										tx.commit();	
									}
					            }
					        });
					
					builder1.setNegativeButton(lavoroBtnNo,
					        new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int id) {
					                dialog.cancel();
					            }
					        });
					
					AlertDialog alert11 = builder1.create();
					alert11.show();
					
				}
				// Offer four uses the Quattro strings and opens LavoroTestQuattro on acceptance.
				if (tipoLavoro == 4){
					//creo le stringe con le Situazioni
					String title = con.getResources().getString(R.string.lavoroInternoTitleLavoroQuattro);
					String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroQuattro);
					
					
					//crea una istanza di allertDialog
					AlertDialog.Builder builder1 = new AlertDialog.Builder(act);
					builder1.setTitle(title);
					builder1.setMessage(message);
					builder1.setCancelable(true);
					
					builder1.setPositiveButton(lavoroBtnMiCandido,
					        new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int id) {
					                dialog.cancel();
					                //apre la nuova Schermata
									Activity act = getActivity();
									if(act == null){
										
									}else{
										Context con = act.getApplicationContext();
										FragmentTransaction tx = getFragmentManager().beginTransaction();
										tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.lavoro.LavoroTestQuattro"));
										tx.commit();	
									}
					            }
					        });
					
					builder1.setNegativeButton(lavoroBtnNo,
					        new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int id) {
					                dialog.cancel();
					            }
					        });
					
					AlertDialog alert11 = builder1.create();
					alert11.show();
					
				}
				// Offer five uses the Cinque strings and opens LavoroTestCinque on acceptance.
				if (tipoLavoro == 5){
					//creo le stringe con le Situazioni
					String title = con.getResources().getString(R.string.lavoroInternoTitleLavoroCinque);
					String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroCinque);
					
					
					//crea una istanza di allertDialog
					AlertDialog.Builder builder1 = new AlertDialog.Builder(act);
					builder1.setTitle(title);
					builder1.setMessage(message);
					builder1.setCancelable(true);
					
					builder1.setPositiveButton(lavoroBtnMiCandido,
					        new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int id) {
					                dialog.cancel();
					                //apre la nuova Schermata
									Activity act = getActivity();
									if(act == null){
										
									}else{
										Context con = act.getApplicationContext();
										FragmentTransaction tx = getFragmentManager().beginTransaction();
										tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.lavoro.LavoroTestCinque"));
										tx.commit();	
									}
					            }
					        });
					
					builder1.setNegativeButton(lavoroBtnNo,
					        new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int id) {
					                dialog.cancel();
					            }
					        });
					
					AlertDialog alert11 = builder1.create();
					alert11.show();
					
				}
				// Offer six uses the Sei strings and opens LavoroTestSei on acceptance.
				if (tipoLavoro == 6){
					//creo le stringe con le Situazioni
					String title = con.getResources().getString(R.string.lavoroInternoTitleLavoroSei);
					String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroSei);
					
					
					//crea una istanza di allertDialog
					AlertDialog.Builder builder1 = new AlertDialog.Builder(act);
					builder1.setTitle(title);
					builder1.setMessage(message);
					builder1.setCancelable(true);
					
					builder1.setPositiveButton(lavoroBtnMiCandido,
					        new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int id) {
					                dialog.cancel();
					                //apre la nuova Schermata
									Activity act = getActivity();
									if(act == null){
										
									}else{
										Context con = act.getApplicationContext();
										FragmentTransaction tx = getFragmentManager().beginTransaction();
										tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.lavoro.LavoroTestSei"));
										tx.commit();	
									}
					            }
					        });
					
					builder1.setNegativeButton(lavoroBtnNo,
					        new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int id) {
					                dialog.cancel();
					            }
					        });
					
					AlertDialog alert11 = builder1.create();
					alert11.show();
				}
				// Offer seven uses the Sette strings and opens LavoroTestSette on acceptance.
				if (tipoLavoro == 7){
					//creo le stringe con le Situazioni
					String title = con.getResources().getString(R.string.lavoroInternoTitleLavoroSette);
					String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroSette);
					
					
					//crea una istanza di allertDialog
					AlertDialog.Builder builder1 = new AlertDialog.Builder(act);
					builder1.setTitle(title);
					builder1.setMessage(message);
					builder1.setCancelable(true);
					
					builder1.setPositiveButton(lavoroBtnMiCandido,
					        new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int id) {
					                dialog.cancel();
					                //apre la nuova Schermata
									Activity act = getActivity();
									if(act == null){
										
									}else{
										Context con = act.getApplicationContext();
										FragmentTransaction tx = getFragmentManager().beginTransaction();
										tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.lavoro.LavoroTestSette"));
										tx.commit();	
									}
					            }
					        });
					
					builder1.setNegativeButton(lavoroBtnNo,
					        new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int id) {
					                dialog.cancel();
					            }
					        });
					
					AlertDialog alert11 = builder1.create();
					alert11.show();
					
				}
				// Offer eight uses the Otto strings and opens LavoroTestOtto on acceptance.
				if (tipoLavoro == 8){
					//creo le stringe con le Situazioni
					String title = con.getResources().getString(R.string.lavoroInternoTitleLavoroOtto);
					String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroOtto);
					
					
					//crea una istanza di allertDialog
					AlertDialog.Builder builder1 = new AlertDialog.Builder(act);
					builder1.setTitle(title);
					builder1.setMessage(message);
					builder1.setCancelable(true);
					
					builder1.setPositiveButton(lavoroBtnMiCandido,
					        new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int id) {
					                dialog.cancel();
					                //apre la nuova Schermata
									Activity act = getActivity();
									if(act == null){
										
									}else{
										Context con = act.getApplicationContext();
										FragmentTransaction tx = getFragmentManager().beginTransaction();
										tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.lavoro.LavoroTestOtto"));
										tx.commit();	
									}
					            }
					        });
					
					builder1.setNegativeButton(lavoroBtnNo,
					        new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int id) {
					                dialog.cancel();
					            }
					        });
					
					AlertDialog alert11 = builder1.create();
					alert11.show();
				}
				
			}else{
				//allerta che hai ancora un lavoro e non puoi candiarti per un altro
				String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
				// Reached for any job type other than 0, negative values included, so the player
				// is told they cannot apply while holding a job.
				String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroNove);
				all.allertamiQuesto(act, title, message);
			}

			}else{
				// This is the same blocked-day message every listener uses when
				// giornoFestivoLavoro returns true.
				String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
				String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroTredici);
				all.allertamiQuesto(act, title, message);
			}
			
		}
		
	};
	
	
	/**
	 * Quits the current job. When the job type is above 0, it zeroes all twelve job values through
	 * LavoroSetter, shows the Undici message and advances one day. With no job, it only shows the
	 * Dodici message.
	 */
	View.OnClickListener licenziatiButtonPressed = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			//quando clicchi su licenziti tutti devato a zero, ti rimanda a lavoro inattivo
			LavoroGetter lg = new LavoroGetter();
			LavoroSetter ls = new LavoroSetter();


			//controllo se lavoroTipo e' maggiore di 0

			
			
			
			int lavoroTipo = lg.getMioLavoroTipo(getActivity());
			
			Calendar calendar = new Calendar();
			
			Context con = getActivity().getApplicationContext();
			
			Allertami all = new Allertami();
			
			Activity act = getActivity();

			
			
			
			// The same check as in every other action. On a blocked day, nothing is reset, even if
			// a job is held.
			boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(getActivity());
			if(giornoFestivoLavoro == false){

				if(lavoroTipo > 0){
					
					// Zeroing the type is what lets the search button offer jobs again, since it
					// only proceeds on type 0. Because the level values are zeroed too, the next
					// job's levels must be written somewhere else before the counters in the work
					// and lecca actions can match them again.
					ls.setMioLavoroTipo(0, getActivity());
					ls.setMioLavoroStipendio(0, getActivity());
					ls.setMioLavoroImpegno(0, getActivity());
					ls.setMioLavoroContatoreLeccaculo(0, getActivity());
					ls.setMioLavoroLivelloLeccaculo(0, getActivity());
					ls.setMioLavoroContatoreLicenziamento(0, getActivity());
					ls.setMioLavoroContatoreInattivita(0, getActivity());
					ls.setMioLavoroLivelloInattivita(0, getActivity());
					ls.setMioLavoroContatoreGiorni(0, getActivity());
					ls.setMioLavoroAumento(0, getActivity());
					ls.setMioLavoroContatoreLavora(0, getActivity());
					ls.setMioLavoroLivelloLavora(0, getActivity());
					
					
					// The labels are written from the literal zeros just stored, rather than
					// re-read through the getter.
					lblImpegno.setText("0/100");
					lblStipendio.setText("0");
					String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
					String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroUndici);
					all.allertamiQuesto(act, title, message);			
					// The day advances after the message call, and lblDate is then repainted so it
					// shows the new date.
					calendar.scattaGiornoSuccessivo(act);
					lblDate.setText(calendar.showDate(act));

			
					
				}else{
					// A job type of 0 or below means there is no job to quit, so no value changes
					// and no day passes.
					String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
					String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroDodici);
					all.allertamiQuesto(act, title, message);
					
				}

			}else{
				String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
				String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroTredici);
				all.allertamiQuesto(act, title, message);
			}
			// Repaints the date on every path, including the ones where the date did not change.
			lblDate.setText(calendar.showDate(act));

			
			
			
		}
	};

	
	

	
	/**
	 * One working day. This action counts toward commitment, clears inactivity, adds 3 to the
	 * firing counter and always advances a day, provided there is a job and the day check passes.
	 */
	View.OnClickListener lavoraButtonPressed = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			LavoroGetter lg = new LavoroGetter();
			LavoroSetter ls = new LavoroSetter();
			//controllo se lavoroTipo e' maggiore di 0

			
			
			
			int lavoroTipo = lg.getMioLavoroTipo(getActivity());
			
			Calendar calendar = new Calendar();
			
			Context con = getActivity().getApplicationContext();
			
			Allertami all = new Allertami();
			
			Activity act = getActivity();

			
			
			
			boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
			if(giornoFestivoLavoro == false){
			
				if(lavoroTipo > 0){
					
					// The incremented counter is stored before the comparison. If the comparison
					// fails, the new count still stands for the next click.
					int lavoroContatoreLavora = lg.getMioLavoroContatoreLavora(act);
					lavoroContatoreLavora = lavoroContatoreLavora + 1;
					ls.setMioLavoroContatoreLavora(lavoroContatoreLavora, act);
					int lavoroLivelloLavora = lg.getMioLavoroLivelloLavora(act);
					
					// This is an equality test, so it fires only when the counter lands exactly on
					// LivelloLavora. For example, with level 3, the clicks store 1, then 2, then
					// 3; the third click resets the counter to 0 and may raise commitment.
					if(lavoroContatoreLavora == lavoroLivelloLavora){
						
						ls.setMioLavoroContatoreLavora(0, act);
						int lavoroImpegno = lg.getMioLavoroImpegno(act);
						
						// Commitment rises by 1 only while it is below 80, so this button alone
						// can lift it to 80 at most. For example, 79 becomes 80, and later matches
						// leave it at 80.
						if(lavoroImpegno < 80){
							lavoroImpegno = lavoroImpegno + 1;
							ls.setMioLavoroImpegno(lavoroImpegno, act);
							String lblImpegnoText = String.valueOf(lavoroImpegno);
							lblImpegno.setText(lblImpegnoText + "/100");
						}
					}
					// Every working day clears the inactivity counter and adds 3 to the firing
					// counter, whether or not commitment rose.
					ls.setMioLavoroContatoreInattivita(0, act);
					int lavoroContatoreLicenziamento = lg.getMioLavoroContatoreLicenziamento(act);
					lavoroContatoreLicenziamento = lavoroContatoreLicenziamento + 3;
					ls.setMioLavoroContatoreLicenziamento(lavoroContatoreLicenziamento, act);
					// Unlike the lecca action, working always consumes a day.
					calendar.scattaGiornoSuccessivo(act);
					lblDate.setText(calendar.showDate(act));
					
					
					
				}else{
					//allerta che il lavoro e' inattivo
					String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
					String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroDodici);
					all.allertamiQuesto(act, title, message);
					
				}			
			}else{
				String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
				String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroTredici);
				all.allertamiQuesto(act, title, message);
			}
			// This repaint also runs on the blocked paths, where it shows the unchanged date.
			lblDate.setText(calendar.showDate(act));
			
		}
	};
	
	
	/**
	 * Flattery. Each click raises commitment by 1, up to 99, and costs 1 reputation down to 0. A
	 * day passes only when the lecca counter reaches its level, so several clicks can fall on one
	 * day.
	 */
	View.OnClickListener leccaButtonPressed = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			//lecca il culo in cambio di impegni
			LavoroGetter lg = new LavoroGetter();
			LavoroSetter ls = new LavoroSetter();
			
			//controllo se lavoroTipo e' maggiore di 0

			
			
			
			int lavoroTipo = lg.getMioLavoroTipo(getActivity());
			
			Calendar calendar = new Calendar();
			
			Context con = getActivity().getApplicationContext();
			
			Allertami all = new Allertami();
			
			Activity act = getActivity();
			
			PersonaSetter ps = new PersonaSetter();
			PersonaGetter pg = new PersonaGetter();

			
			
			
			
			
			boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
			if(giornoFestivoLavoro == false){
			
				if(lavoroTipo > 0){	
					
					int lavoroImpegno = lg.getMioLavoroImpegno(act);
					
					// The cap here is 99, above the 80 reachable by working. For example, 98
					// becomes 99, and 99 stays 99.
					if(lavoroImpegno < 99){
						lavoroImpegno = lavoroImpegno + 1;
						ls.setMioLavoroImpegno(lavoroImpegno, act);
						String lblImpegnoText = String.valueOf(lavoroImpegno);
						lblImpegno.setText(lblImpegnoText + "/100");
						
					}
					
					// Both values are read before the increment, and the comparison below uses the
					// incremented count.
					int lavoroContatoreLeccaculo = lg.getMioLavoroContatoreLeccaculo(act);
					int lavoroLivelloLeccaculo = lg.getMioLavoroLivelloLeccaculo(act);
					lavoroContatoreLeccaculo = lavoroContatoreLeccaculo + 1;
					ls.setMioLavoroContatoreLeccaculo(lavoroContatoreLeccaculo, act);
					
					// On an exact match, the counter restarts, inactivity clears, the firing
					// counter gains 3 and the day advances, the same day effects as one working
					// click. For example, with level 4, only every fourth click ends the day.
					if(lavoroContatoreLeccaculo == lavoroLivelloLeccaculo){
						ls.setMioLavoroContatoreLeccaculo(0, act);
						ls.setMioLavoroContatoreInattivita(0, act);
						int lavoroContatoreLicenziamento = lg.getMioLavoroContatoreLicenziamento(act);
						lavoroContatoreLicenziamento = lavoroContatoreLicenziamento + 3;
						ls.setMioLavoroContatoreLicenziamento(lavoroContatoreLicenziamento, act);
						calendar.scattaGiornoSuccessivo(act);
						lblDate.setText(calendar.showDate(act));
					}
					
					// Reputation drops on every click, including the clicks that do not end the
					// day. The check above 0 keeps it from going negative: 1 becomes 0, and 0
					// stays 0.
					int myReputazione = pg.getMioReputazione(act);
					if(myReputazione>0){
						myReputazione = myReputazione - 1;
						ps.setMioReputazione(myReputazione, act);
					}
					
					
				}else{
					//allerta che il lavoro e' inattivo
					String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
					String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroDodici);
					all.allertamiQuesto(act, title, message);
					
				}			
			}else{
				String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
				String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroTredici);
				all.allertamiQuesto(act, title, message);
			}
			lblDate.setText(calendar.showDate(act));
			
		}
	};
	
	/**
	 * Asks for a raise. The stored raise count, 0 to 3, picks a tier whose day threshold is 90,
	 * 180 or 270. Every tier also needs commitment above 81 and a firing counter above 10. Any
	 * attempt, whether it succeeds or fails, advances one day.
	 */
	View.OnClickListener chiediButtonPressed = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			//chiede aumento - entra in gioco a partire da certi livelli 
			//chiedendo un aumento diminuisce l'impegno
			
			
			LavoroGetter lg = new LavoroGetter();
			LavoroSetter ls = new LavoroSetter();
			//controllo se lavoroTipo e' maggiore di 0

			int lavoroTipo = lg.getMioLavoroTipo(getActivity());
			
			Calendar calendar = new Calendar();
			
			Context con = getActivity().getApplicationContext();
			
			Allertami all = new Allertami();
			
			Activity act = getActivity();
			

			
			
			
			
			
			boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
			if(giornoFestivoLavoro == false){
			
				if(lavoroTipo > 0){	
					//puo chiedere aumento - controlla il numero di aumenti ottenuti
					int lavoroAumento = lg.getMioLavoroAumento(act);
					
			
					if (lavoroAumento == 0){
						int lavoroContatoreGiorni = lg.getMioLavoroContatoreGiorni(act);
						int lavoroImpegno = lg.getMioLavoroImpegno(act);
						int lavoroContatoreLicenziamento = lg.getMioLavoroContatoreLicenziamento(act);
						
						
						
						// All three conditions are strict. For example, days 91, commitment 82 and
						// firing counter 11 succeed, while days 90 or commitment 81 fail.
						if((lavoroContatoreGiorni>90) && (lavoroImpegno>81) && (lavoroContatoreLicenziamento>10)){
							//ottiene aumento
							int lavoroStipendio = lg.getMioLavoroStipendio(act);
							// A raise adds 110 to the salary: a salary of 500 becomes 610.
							// Commitment is then reset to 60, so a second raise needs it rebuilt
							// above 81.
							lavoroStipendio = lavoroStipendio + 110;
							ls.setMioLavoroStipendio(lavoroStipendio, act);
							ls.setMioLavoroImpegno(60, act);
							// This subtracts without a floor. The precondition above 10 means the
							// stored result is at least 6: 11 becomes 6.
							lavoroContatoreLicenziamento= lavoroContatoreLicenziamento - 5;
							ls.setMioLavoroContatoreLicenziamento(lavoroContatoreLicenziamento, act);
							// Storing 1 moves the next request to the 180-day tier.
							ls.setMioLavoroAumento(1, act);
							
							// The labels are written from the values just computed, not re-read
							// through the getter.
							lblImpegno.setText("60/100");
							String lblStipendioText = String.valueOf(lavoroStipendio);
							lblStipendio.setText(lblStipendioText);
							
							//allerta con la shermata ways
							String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
							String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroQuattordici);
							all.allertamiQuesto(act, title, message);
							
							calendar.scattaGiornoSuccessivo(act);
							lblDate.setText(calendar.showDate(act));
							
							
							
						}else{
							
							//Chiedi aumento fallito
							
							if(lavoroImpegno>20){
								lavoroImpegno = lavoroImpegno - 20;
								ls.setMioLavoroImpegno(lavoroImpegno, act);
								String lblImpegnoText = String.valueOf(lavoroImpegno);
								lblImpegno.setText(lblImpegnoText + "/100");
								
							}else{
								
								ls.setMioLavoroImpegno(5, act);
								String lblImpegnoText = String.valueOf(5);
								lblImpegno.setText(lblImpegnoText + "/100");
								
								
							}
							
							// The firing counter drops by 5 only when above 5: 7 becomes 2, and 4
							// stays 4, so the counter never goes below 0 here.
							if(lavoroContatoreLicenziamento>5){
								lavoroContatoreLicenziamento= lavoroContatoreLicenziamento - 5;
								ls.setMioLavoroContatoreLicenziamento(lavoroContatoreLicenziamento, act);
								
							}
							
							String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
							String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroQuindici);
							all.allertamiQuesto(act, title, message);
							
							
							
							// A failed request still spends the day.
							calendar.scattaGiornoSuccessivo(act);
							lblDate.setText(calendar.showDate(act));
						}
						
					}else if (lavoroAumento == 1){
						
						// Second tier: the same rules as the first, but with more than 180 days.
						// Success stores a raise count of 2.
						int lavoroContatoreGiorni = lg.getMioLavoroContatoreGiorni(act);
						
						
						int lavoroImpegno = lg.getMioLavoroImpegno(act);
						int lavoroContatoreLicenziamento = lg.getMioLavoroContatoreLicenziamento(act);
						
						
						
						if((lavoroContatoreGiorni>180) && (lavoroImpegno>81) && (lavoroContatoreLicenziamento>10)){
							//ottiene aumento
							int lavoroStipendio = lg.getMioLavoroStipendio(act);
							lavoroStipendio = lavoroStipendio + 110;
							ls.setMioLavoroStipendio(lavoroStipendio, act);
							ls.setMioLavoroImpegno(60, act);
							lavoroContatoreLicenziamento= lavoroContatoreLicenziamento - 5;
							ls.setMioLavoroContatoreLicenziamento(lavoroContatoreLicenziamento, act);
							ls.setMioLavoroAumento(2, act);
							
							lblImpegno.setText("60/100");
							String lblStipendioText = String.valueOf(lavoroStipendio);
							lblStipendio.setText(lblStipendioText);
							//allerta con la shermata ways
							String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
							String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroQuattordici);
							all.allertamiQuesto(act, title, message);
							
							calendar.scattaGiornoSuccessivo(act);
							lblDate.setText(calendar.showDate(act));
							
							
							
						}else{
							//Chiedi aumento fallito
							if(lavoroImpegno>20){
								lavoroImpegno = lavoroImpegno - 20;
								ls.setMioLavoroImpegno(lavoroImpegno, act);
								String lblImpegnoText = String.valueOf(lavoroImpegno);
								lblImpegno.setText(lblImpegnoText + "/100");
								
							}else{
								
								ls.setMioLavoroImpegno(5, act);
								// The label is written with the literal 5 to match the stored
								// value.
								lblImpegno.setText("5/100");
							}
							
							if(lavoroContatoreLicenziamento>5){
								lavoroContatoreLicenziamento= lavoroContatoreLicenziamento - 5;
								ls.setMioLavoroContatoreLicenziamento(lavoroContatoreLicenziamento, act);
								
							}
							
							String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
							String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroQuindici);
							all.allertamiQuesto(act, title, message);
							
							
							calendar.scattaGiornoSuccessivo(act);
							lblDate.setText(calendar.showDate(act));
						}
					}else if (lavoroAumento == 2){
						//puo chiedere aumento
						
						
						//cerco se puo chiedere aumento
						
						
						int lavoroContatoreGiorni = lg.getMioLavoroContatoreGiorni(act);
						int lavoroImpegno = lg.getMioLavoroImpegno(act);
						int lavoroContatoreLicenziamento = lg.getMioLavoroContatoreLicenziamento(act);
						
						
						// Third tier: more than 270 days. Success stores 3, after which requests
						// only show the Sedici refusal.
						if((lavoroContatoreGiorni>270) && (lavoroImpegno>81) && (lavoroContatoreLicenziamento>10)){
							//ottiene aumento
							int lavoroStipendio = lg.getMioLavoroStipendio(act);
							lavoroStipendio = lavoroStipendio + 110;
							ls.setMioLavoroStipendio(lavoroStipendio, act);
							ls.setMioLavoroImpegno(60, act);
							lavoroContatoreLicenziamento= lavoroContatoreLicenziamento - 5;
							ls.setMioLavoroContatoreLicenziamento(lavoroContatoreLicenziamento, act);
							ls.setMioLavoroAumento(3, act);
							
							lblImpegno.setText("60/100");
							String lblStipendioText = String.valueOf(lavoroStipendio);
							lblStipendio.setText(lblStipendioText);
							//allerta con la shermata ways
							String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
							String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroQuattordici);
							all.allertamiQuesto(act, title, message);
							
							calendar.scattaGiornoSuccessivo(act);
							lblDate.setText(calendar.showDate(act));
							
							
							
						}else{
							//chiedi aumento fallito
							if(lavoroImpegno>20){
								lavoroImpegno = lavoroImpegno - 20;
								ls.setMioLavoroImpegno(lavoroImpegno, act);
								String lblImpegnoText = String.valueOf(lavoroImpegno);
								lblImpegno.setText(lblImpegnoText + "/100");
								
							}else{
								
								ls.setMioLavoroImpegno(5, act);
								lblImpegno.setText("5/100");
							}
							
							if(lavoroContatoreLicenziamento>5){
								lavoroContatoreLicenziamento= lavoroContatoreLicenziamento - 5;
								ls.setMioLavoroContatoreLicenziamento(lavoroContatoreLicenziamento, act);
								
							}
							
							String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
							String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroQuindici);
							all.allertamiQuesto(act, title, message);
							
							
							calendar.scattaGiornoSuccessivo(act);
							lblDate.setText(calendar.showDate(act));
						}
					
					}else if (lavoroAumento == 3){
						//non possono ottenere aumento
						
						//allerta con la shermata ways
						String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
						String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroSedici);
						all.allertamiQuesto(act, title, message);
						
						calendar.scattaGiornoSuccessivo(act);
						lblDate.setText(calendar.showDate(act));
					}
					
				
					
				}else{
					//allerta che il lavoro e' inattivo
					String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
					String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroDodici);
					all.allertamiQuesto(act, title, message);
					
				}			
			}else{
				String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
				String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroTredici);
				all.allertamiQuesto(act, title, message);
			}
			// Also repaints the date on the blocked and no-job paths, where it is unchanged.
			lblDate.setText(calendar.showDate(act));
			
		}
		
	};

	
	/**
	 * Strike. With a job and the day check passing, it raises reputation by 9 up to 100, eases the
	 * firing counter by 5, cuts commitment by 15 and advances one day.
	 */
	View.OnClickListener scioperaButtonPressed = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			
			LavoroGetter lg = new LavoroGetter();
			LavoroSetter ls = new LavoroSetter();
			//controllo se lavoroTipo e' maggiore di 0

			
			
			
			int lavoroTipo = lg.getMioLavoroTipo(getActivity());
			
			Calendar calendar = new Calendar();
			
			Context con = getActivity().getApplicationContext();
			
			Allertami all = new Allertami();
			
			Activity act = getActivity();
			
			PersonaSetter ps = new PersonaSetter();
			PersonaGetter pg = new PersonaGetter();

			
			
			
			
			
			boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
			if(giornoFestivoLavoro == false){
			
			
	
				if(lavoroTipo > 0){	
					
					int myReputazione = pg.getMioReputazione(act);
					// The sum is clamped before storing: 95 plus 9 gives 104, so 100 is stored. A
					// starting value of 91 or less is stored as is.
					myReputazione = myReputazione + 9;
					if(myReputazione>100){
						ps.setMioReputazione(100, act);
					}else{
						ps.setMioReputazione(myReputazione, act);
					}
				
					int lavoroContatoreLicenziamento = lg.getMioLavoroContatoreLicenziamento(act);
					// This uses the same floor rule as the raise action: the counter is reduced
					// only when above 5.
					if(lavoroContatoreLicenziamento>5){
						lavoroContatoreLicenziamento= lavoroContatoreLicenziamento - 5;
						ls.setMioLavoroContatoreLicenziamento(lavoroContatoreLicenziamento, act);
						
					}
					
					int lavoroImpegno = lg.getMioLavoroImpegno(act);
					// Unlike a failed raise, low commitment is left untouched here: 10 stays 10,
					// and only values above 15 lose 15, for example 40 becomes 25.
					if(lavoroImpegno>15){
						lavoroImpegno =lavoroImpegno - 15;
						ls.setMioLavoroImpegno(lavoroImpegno, act);
						String lblImpegnoText = String.valueOf(lavoroImpegno);
						lblImpegno.setText(lblImpegnoText + "/100");
						
						
					}
					
					// The day advances on every strike that passes both checks.
					calendar.scattaGiornoSuccessivo(act);
					lblDate.setText(calendar.showDate(act));
					
				}else{
					//allerta che il lavoro e' inattivo
					String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
					String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroDodici);
					all.allertamiQuesto(act, title, message);
					
				}			
			}else{
				String title = con.getResources().getString(R.string.discoInternoTitleLavoro);
				String message = con.getResources().getString(R.string.lavoroInternoAlertLavoroTredici);
				all.allertamiQuesto(act, title, message);
			}
			// Repaints the date on every path, including the blocked ones.
			lblDate.setText(calendar.showDate(act));
			
		}
	};

	
	

	/**
	 * Inflates the layout, binds every view field, fills the three value labels from the stored
	 * job values, and attaches the six listeners. The listeners and the other public methods rely
	 * on the fields bound here.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.lavoro_fragment, container, false);
				
		
		//rifii nuovi per carecare dati
		Activity myAc = getActivity();
		LavoroGetter lg = new LavoroGetter();
		
		
		//ripulsco campi label1 e label2
		int impegno = lg.getMioLavoroImpegno(myAc);
		int stipendio = lg.getMioLavoroStipendio(myAc);

		
		
		lblStipendio = (TextView) view.findViewById(R.id.lblStipendio);
		String lblStipendioText = String.valueOf(stipendio);
		lblStipendio.setText(lblStipendioText);
		
		lblImpegno = (TextView) view.findViewById(R.id.lblImpegno);
		String lblImpegnoText = String.valueOf(impegno);
		// Commitment is always displayed against a fixed 100, matching the format the listeners
		// use.
		lblImpegnoText = lblImpegnoText + "/100";
		lblImpegno.setText(lblImpegnoText);
		
		
		Calendar calendar = new Calendar();
		
		// The date comes from Calendar.showDate, the same call the listeners use after advancing a
		// day.
		lblDate = (TextView) view.findViewById(R.id.lblDate);
		lblDate.setText(calendar.showDate(myAc));
		
		// These caption views are only bound here; their text is set in localizazzioneString.
		locLblLavoroStipendio = (TextView) view.findViewById(R.id.locLblLavoroStipendio);
		locLblLavoroImpegno = (TextView) view.findViewById(R.id.locLblLavoroImpegno);
		
		
		locBtnLavoroCerca = (TextView) view.findViewById(R.id.locBtnLavoroCerca);
		locBtnLavoroLicenziati = (TextView) view.findViewById(R.id.locBtnLavoroLicenziati);
		locBtnLavoroLavora = (TextView) view.findViewById(R.id.locBtnLavoroLavora);
		locBtnLavoroLecca = (TextView) view.findViewById(R.id.locBtnLavoroLecca);
		locBtnLavoroChiedi = (TextView) view.findViewById(R.id.locBtnLavoroChiedi);
		// The view id is looked up under the name spelled in the layout, which differs from the
		// field name.
		locBtnLavoroSciopera = (TextView) view.findViewById(R.id.locBtnLavoroSchiopera);
		
		
		
		
		//*****GESTIONE BUTTONE
        locBtnLavoroCerca.setOnClickListener(cercaButtonPressed);
        locBtnLavoroLicenziati.setOnClickListener(licenziatiButtonPressed);
        locBtnLavoroLavora.setOnClickListener(lavoraButtonPressed);
        locBtnLavoroLecca.setOnClickListener(leccaButtonPressed);
        locBtnLavoroChiedi.setOnClickListener(chiediButtonPressed);
        locBtnLavoroSciopera.setOnClickListener(scioperaButtonPressed);
		
    	return view;
		
	}
	
	
/**
 * Re-reads commitment, salary and date, and rewrites the three value labels in the same formats as
 * onCreateView. The label fields must already be bound by onCreateView, and the fragment must be
 * attached so that getActivity returns an activity.
 */
public void fillView(){
		
		//rifii nuovi per carecare dati
		Activity myAc = getActivity();
		LavoroGetter lg = new LavoroGetter();
		
		
		//ripulsco campi label1 e label2
		int impegno = lg.getMioLavoroImpegno(myAc);
		int stipendio = lg.getMioLavoroStipendio(myAc);
		
		String lblStipendioText = String.valueOf(stipendio);
		lblStipendio.setText(lblStipendioText);
		
		
		String lblImpegnoText = String.valueOf(impegno);
		lblImpegnoText = lblImpegnoText + "/100";
		lblImpegno.setText(lblImpegnoText);
		
		
		// A fresh Calendar is enough here because showDate is given the activity on each call.
		Calendar calendar = new Calendar();


		lblDate.setText(calendar.showDate(myAc));
		
		
	}

	
	
	
	/**
	 * Sets the two captions and the six button texts from string resources. It needs the fragment
	 * attached, because getActivity is dereferenced at once. It also needs onCreateView to have
	 * bound the eight views.
	 */
	public void localizazzioneString(){
		Activity myAc = getActivity();
		Context con = myAc.getApplicationContext();
		//Localizzare LBL
		locLblLavoroStipendio.setText(con.getResources().getString(R.string.lavoroLblStipendio));
		locLblLavoroImpegno.setText(con.getResources().getString(R.string.lavoroLblImpegno));
		//Localizzare BTN
		locBtnLavoroCerca.setText(con.getResources().getString(R.string.lavoroBtnCerca));
		locBtnLavoroLicenziati.setText(con.getResources().getString(R.string.lavoroBtnLicenziati));
		locBtnLavoroLavora.setText(con.getResources().getString(R.string.lavoroBtnLavora));
		locBtnLavoroLecca.setText(con.getResources().getString(R.string.lavoroBtnLecca));
		locBtnLavoroChiedi.setText(con.getResources().getString(R.string.lavoroBtnChiedi));
		// This assignment reaches the button found under the locBtnLavoroSchiopera id.
		locBtnLavoroSciopera.setText(con.getResources().getString(R.string.lavoroBtnSciopera));
	}
	



}
