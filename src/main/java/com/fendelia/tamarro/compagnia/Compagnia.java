/*
 * Runs the companions screen of the game as a Fragment: it shows the player's reputation out of
 * 100 and the current game date, and wires three buttons to race, go out and call. Each click
 * reads saved state through the getter helpers, applies fixed rules, writes reputation back
 * through PersonaSetter, moves the game to the next day through Calendar and reports the outcome
 * through Allertami alerts. Racing first opens a dialog for a randomly chosen challenger, and
 * accepting it runs one of five race methods. Those methods compare the scooter's speed scaled by
 * its efficiency against that challenger's speed. The view fields set in onCreateView must exist
 * before any listener or localizazzioneString runs.
 */
package com.fendelia.tamarro.compagnia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fendelia.tamarro.R;
import com.fendelia.tamarro.helper.Allertami;
import com.fendelia.tamarro.helper.Calendar;
import com.fendelia.tamarro.helper.CompagniaGetter;
import com.fendelia.tamarro.helper.MotorinoGetter;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;

import java.util.Random;

public class Compagnia extends Fragment {
	Button btnGareggia;
    Button btnEsci;
    Button btnChiama;
    /**
     * Holds the reputation as "N/100"; every branch that changes the stored reputation rewrites it
     * so the label matches what was saved.
     */
    TextView lblReputazione;
    /**
     * Refreshed from Calendar.showDate at the end of every action, so a day advanced by a handler
     * shows at once.
     */
    TextView lblDate;
    /**
     * Root of the inflated layout, kept so that localizazzioneString can look up views after
     * onCreateView has returned.
     */
    View myView;
    /**
     * Assigned only inside localizazzioneString, so it stays null until that method runs.
     */
    TextView locLblCompagniaReputazione;
    
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		// attachToRoot is false because the Fragment framework adds the returned view to the
		// container itself.
		myView = inflater.inflate(R.layout.compagnia_fragment, container, false);
		
		btnGareggia = (Button) myView.findViewById(R.id.btnGareggia);
		btnEsci = (Button) myView.findViewById(R.id.btnEsci);
		btnChiama = (Button) myView.findViewById(R.id.btnChiama);
		
		// The three listener fields are set by field initializers, which run when the Fragment is
		// constructed, so they are non-null by the time they are attached here.
		btnGareggia.setOnClickListener(gareggia);
		btnEsci.setOnClickListener(esci);
		btnChiama.setOnClickListener(chiama);
		
		lblReputazione = (TextView) myView.findViewById(R.id.lblReputazione); 
		
		PersonaGetter pg = new PersonaGetter();
		
		// Reads the saved reputation; the same value is read again on each click rather than
		// cached in a field.
		int reputazione = pg.getMioReputazione(getActivity());
		
		lblReputazione.setText(String.valueOf(reputazione) + "/100");
		
		lblDate = (TextView) myView.findViewById(R.id.lblDate);
		
		Calendar calendar = new Calendar();
		
		lblDate.setText(calendar.showDate(getActivity()));
		
        return myView; 
	}
    
    /* STRING LOCALIZATION */
    public void localizazzioneString(){
    	// Needs myView and the three buttons from onCreateView, so calling this before the view
    	// exists would throw on a null field.
    	Activity myAc = getActivity();
		Context con = myAc.getApplicationContext();
		
		locLblCompagniaReputazione = (TextView) myView.findViewById(R.id.locLblCompagniaReputazione);
		
		// Texts are fetched from the application context's resources, which hold the same string
		// table as the Activity's.
		locLblCompagniaReputazione.setText(con.getResources().getString(R.string.compagniaLblReputazione));
		btnGareggia.setText(con.getResources().getString(R.string.compagniaBtnCompagniaGareggia));
		btnEsci.setText(con.getResources().getString(R.string.compagniaBtnCompagniaEsci));
		btnChiama.setText(con.getResources().getString(R.string.compagniaBtnCompagniaChiama));
		
    }

    // Core - Compagnia "GARREGGIA!" Intro
    OnClickListener gareggia = new OnClickListener()
    {
    	
		// A race starts only if the player owns a scooter type and the tank is not empty;
		// otherwise an explanatory alert is shown and no day passes.
		@Override
		public void onClick(View v) {
			MotorinoGetter mg = new MotorinoGetter();
			Calendar calendar = new Calendar();
			Allertami all = new Allertami();
			
			Activity act = getActivity();
			Context con = act.getApplicationContext();
		
			// A type above zero counts as having a scooter; zero or less falls to the else branch
			// at the end.
			int mioMotorinoTipo = mg.getMioMotorinoTipo(act);
		
			if (mioMotorinoTipo > 0)
			{
				int benza = mg.getMioMotorinoBenzina(act); 
				
				// Only a fuel value of exactly 0 blocks the race; any other value goes on to a
				// challenger dialog.
				if (benza == 0)
				{
					String title = con.getResources().getString(R.string.compagniaInternoTitleCompagnia);
					String message = con.getResources().getString(R.string.compagniaInternoAlertSei);
					
					all.allertamiQuesto(act, title, message);
				}
				
				else
				{
					String btnNo = con.getResources().getString(R.string.compagniaInternoBtnNo);
					String btnSfido = con.getResources().getString(R.string.compagniaInternoBtnSfido);
					
					// A fresh Random per click; nextInt(5) gives 0 to 4, so adding one picks
					// challenger 1 to 5, each with equal chance, and exactly one of the five
					// blocks below matches.
					Random rand = new Random();
					
					// sfidante a caso, da 1 a 5
					int sfidanteTipo = rand.nextInt(5) + 1;
					
					// ALERT SFIDANTE #1
					if (sfidanteTipo == 1)
					{
						String title = con.getResources().getString(R.string.compagniaInternoSfidanteNomeUno);
						String message = con.getResources().getString(R.string.compagniaInternoAlertUno);
					
						// Built on the Activity rather than the application context, because an
						// AlertDialog needs an activity window to attach to.
						AlertDialog.Builder builder1 = new AlertDialog.Builder(act);
						
						builder1.setTitle(title);
						builder1.setMessage(message);
					
						// Cancelable, so pressing back closes the dialog like the "no" button: no
						// race is run and no day passes.
						builder1.setCancelable(true);
						
						// Accepting closes the dialog first, then runs the race, whose own alert
						// and date update follow.
						builder1.setPositiveButton(btnSfido,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();

								sfidanteUno();
							}
						});

						builder1.setNegativeButton(btnNo,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});

						AlertDialog alert11 = builder1.create();

						// show() returns at once, so the date refresh at the end of onClick runs
						// before the player answers; the race method refreshes the date again
						// after it advances the day.
						alert11.show();
					}
					
					// ALERT SFIDANTE #2
					if (sfidanteTipo == 2)
					{
						// Same flow as challenger 1, with the second challenger's name and text,
						// and it races through sfidanteDue.
						String title = con.getResources().getString(R.string.compagniaInternoSfidanteNomeDue);
						String message = con.getResources().getString(R.string.compagniaInternoAlertDue);
						
						AlertDialog.Builder builder1 = new AlertDialog.Builder(act);
						
						builder1.setTitle(title);
						builder1.setMessage(message);
					
						builder1.setCancelable(true);
						
						builder1.setPositiveButton(btnSfido,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();

								sfidanteDue();
							}
						});

						builder1.setNegativeButton(btnNo,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});

						AlertDialog alert11 = builder1.create();

						alert11.show();
					}
					
					// ALERT SFIDANTE #3
					if (sfidanteTipo == 3)
					{
						// Same flow for the third challenger, racing through sfidanteTre.
						String title = con.getResources().getString(R.string.compagniaInternoSfidanteNomeTre);
						String message = con.getResources().getString(R.string.compagniaInternoAlertTre);
						
						AlertDialog.Builder builder1 = new AlertDialog.Builder(act);
						
						builder1.setTitle(title);
						builder1.setMessage(message);
					
						builder1.setCancelable(true);
						
						builder1.setPositiveButton(btnSfido,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();

								sfidanteTre();
							}
						});

						builder1.setNegativeButton(btnNo,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});

						AlertDialog alert11 = builder1.create();

						alert11.show();
					}
					
					// ALERT SFIDANTE #4
					if (sfidanteTipo == 4)
					{
						// Same flow for the fourth challenger, racing through sfidanteQuattro.
						String title = con.getResources().getString(R.string.compagniaInternoSfidanteNomeQuattro);
						String message = con.getResources().getString(R.string.compagniaInternoAlertQuattro);
						
						AlertDialog.Builder builder1 = new AlertDialog.Builder(act);
						
						builder1.setTitle(title);
						builder1.setMessage(message);
					
						builder1.setCancelable(true);
						
						builder1.setPositiveButton(btnSfido,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();

								sfidanteQuattro();
							}
						});

						builder1.setNegativeButton(btnNo,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});

						AlertDialog alert11 = builder1.create();

						alert11.show();
					}
				
					// ALERT SFIDANTE #5
					if (sfidanteTipo == 5)
					{
						// Same flow for the fifth challenger, racing through sfidanteCinque.
						String title = con.getResources().getString(R.string.compagniaInternoSfidanteNomeCinque);
						String message = con.getResources().getString(R.string.compagniaInternoAlertCinque);
						
						AlertDialog.Builder builder1 = new AlertDialog.Builder(act);
						
						builder1.setTitle(title);
						builder1.setMessage(message);
					
						builder1.setCancelable(true);
						
						builder1.setPositiveButton(btnSfido,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();

								sfidanteCinque();
							}
						});

						builder1.setNegativeButton(btnNo,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});

						AlertDialog alert11 = builder1.create();

						alert11.show();
					}
				}
			}
			
			else
			{
				String title = con.getResources().getString(R.string.compagniaInternoTitleCompagnia);
				String message = con.getResources().getString(R.string.compagniaInternoAlertSette);
				
				all.allertamiQuesto(act, title, message);
			}
			
			// Only a day change made elsewhere would show here, because no path in this handler
			// advances the day itself.
			lblDate.setText(calendar.showDate(getActivity()));
		}
    	
    };
    
    // Core - Compagnia "ESCI!"
    OnClickListener esci = new OnClickListener()
    {
    	// Going out always advances one day, and the reputation gain shrinks as reputation grows,
    	// so repeated outings level off near the middle of the scale.
    	@Override
    	public void onClick(View v) {
    		PersonaGetter pg = new PersonaGetter();
    		PersonaSetter ps = new PersonaSetter();
    		Calendar calendar = new Calendar();
    		
    		Activity act = getActivity();
    		
    		int reputazione = pg.getMioReputazione(act);
    		
    		// REPUTAZIONE FINO A 9 | +3 giorno
    		if (reputazione < 10)
    		{
        		// Below 10 the gain is 3, for example 9 becomes 12; negative values also fall
        		// here.
        		reputazione = reputazione + 3;
    			ps.setMioReputazione(reputazione, act);
    			
    			lblReputazione.setText(String.valueOf(reputazione) + "/100");
    			
    			calendar.scattaGiornoSuccessivo(act);
    		}
    		
    		// REPUTAZIONE FINO A 34 | +2 giorno
    		else if (reputazione < 35)
    		{
    			// From 10 to 34 the gain is 2, so 34 becomes 36.
    			reputazione = reputazione + 2;
    			ps.setMioReputazione(reputazione, act);
    			
    			lblReputazione.setText(String.valueOf(reputazione) + "/100");
    			
    			calendar.scattaGiornoSuccessivo(act);
    		}
    		
    		// REPUTAZIONE FINO A 56 | +1 giorno
    		else if (reputazione < 57)
    		{
    			// From 35 to 56 the gain is 1, so 56 becomes 57, the highest value going out can
    			// reach; the 100 cap is therefore never needed here.
    			reputazione = reputazione + 1;
    			ps.setMioReputazione(reputazione, act);
    			
    			lblReputazione.setText(String.valueOf(reputazione) + "/100");
    			
    			calendar.scattaGiornoSuccessivo(act);
    		}
    		
    		// REPUTAZIONE DA 57 IN SU | +0 giorno
    		else if (reputazione >= 57)
    		{
    			// At 57 or more only the day advances and reputation and its label are left as
    			// they are.
    			calendar.scattaGiornoSuccessivo(act);
    		}
    		
    		lblDate.setText(calendar.showDate(getActivity()));
    	}
    };
    
    // Core - Compagnia "CHIAMA!!"
    OnClickListener chiama = new OnClickListener()
    {
    	// Calling needs a reputation of at least 15 and a positive call counter; the gain is 5 for
    	// reputation from 15 to 30, 3 from 31 to 84, and nothing from 85 up.
    	@Override
    	public void onClick(View v) {
    		PersonaGetter pg = new PersonaGetter();
    		PersonaSetter ps = new PersonaSetter();
    		Calendar calendar = new Calendar();
    		CompagniaGetter cg = new CompagniaGetter();
    		Allertami all = new Allertami();
    		
    		Activity act = getActivity();
    		Context con = act.getApplicationContext();
    		
    		int reputazione = pg.getMioReputazione(act);
    		
    		// REPUTAZIONE DA 15 | +3/5 giorno
    		if (reputazione >= 15)
    		{
    			// The counter is read through CompagniaGetter and only gates the call.
    			int contatoreChiamata = cg.getCompagniaContatoreChiamata(act);
    			
    			// With a counter of zero or less the call is refused with an alert, and this is
    			// the one path of this handler that does not advance the day.
    			if (contatoreChiamata > 0)
    			{
    				if (reputazione < 85)
    				{
    					if (reputazione > 30)
    					{
    						String title = con.getResources().getString(R.string.compagniaInternoTitleCompagnia);
    	    				String message = con.getResources().getString(R.string.compagniaInternoAlertDieci);
    	    				
    						// For 31 to 84 the gain is 3, so 84 becomes 87; no branch can pass
    						// 100, so no cap is applied.
    						reputazione = reputazione + 3;
    	    				ps.setMioReputazione(reputazione, act);
    						
    	    				lblReputazione.setText(String.valueOf(reputazione) + "/100");
    						
    	    				all.allertamiQuesto(act, title, message);
    						
    	    				calendar.scattaGiornoSuccessivo(act);
    					}
    					
    					else
    					{
    						String title = con.getResources().getString(R.string.compagniaInternoTitleCompagnia);
    	    				String message = con.getResources().getString(R.string.compagniaInternoAlertUndici);
    	    				
    						// For 15 to 30 the gain is 5, for example 30 becomes 35.
    						reputazione = reputazione + 5;
    	    				ps.setMioReputazione(reputazione, act);
    						
    	    				lblReputazione.setText(String.valueOf(reputazione) + "/100");
    	    				
    	    				all.allertamiQuesto(act, title, message);
    						
    	    				calendar.scattaGiornoSuccessivo(act);
    					}						
    				}

    				else
    				{
    					// At 85 or more the same message as the +3 branch is shown and the day
    					// advances, but reputation is not changed.
    					String title = con.getResources().getString(R.string.compagniaInternoTitleCompagnia);
        				String message = con.getResources().getString(R.string.compagniaInternoAlertDieci);
        				
        				all.allertamiQuesto(act, title, message);
        				
        				calendar.scattaGiornoSuccessivo(act);
        			}
    			}
    			
    			else
    			{
    				String title = con.getResources().getString(R.string.compagniaInternoTitleCompagnia);
    				String message = con.getResources().getString(R.string.compagniaInternoAlertDodici);
    				
    				all.allertamiQuesto(act, title, message);
    			}
    		}
    		
    		// REPUTAZIONE FINO A 14 | non disponibile
    		else
    		{
    			// Below 15 calling is unavailable, yet the day still advances after the alert.
    			String title = con.getResources().getString(R.string.compagniaInternoTitleCompagnia);
    			String message = con.getResources().getString(R.string.compagniaInternoAlertTredici);
    			
    			all.allertamiQuesto(act, title, message);
    			
    			calendar.scattaGiornoSuccessivo(act);
    		}
    		
    		// Runs after every branch, so the date shown always matches what the Calendar helper
    		// holds.
    		lblDate.setText(calendar.showDate(getActivity()));
    	}
    };  
    
    // Gara contro uno sfidante: vince se velocita * efficienza / 100 supera la sua velocita
    public void sfidanteUno()
    {
    	// Runs only from the first challenger dialog's accept button; each race, won or lost, ends
    	// by advancing one day.
    	PersonaGetter pg = new PersonaGetter();
		PersonaSetter ps = new PersonaSetter();
		MotorinoGetter mg = new MotorinoGetter();
		CompagniaGetter cg = new CompagniaGetter();
		Calendar calendar = new Calendar();
		Allertami all = new Allertami();
		
		Activity act = getActivity();
		Context con = act.getApplicationContext();
    	
    	// Speed and efficiency come from the saved scooter state; efficiency is used as a
    	// percentage of speed.
    	int mioVelocita = mg.getMioMotorinoVelocita(act);
		int mioEfficienza = mg.getMioMotorinoEfficienza(act);
		
		// Each of the five race methods differs from the others mainly in which challenger speed
		// it reads here.
		int sfidanteVelocita = cg.getCompagniaSfidanteUnoVelocita(act);
		
		// Integer division truncates and the test is strict: speed 80 at efficiency 90 gives
		// 7200/100 = 72, which beats a challenger at 71 but not one at 72.
		if (((mioVelocita * mioEfficienza)/100) > sfidanteVelocita)
		{
			int reputazione = pg.getMioReputazione(act);
			// A win adds 10 before the cap check, so 95 becomes 105 and is stored as 100.
			reputazione = reputazione + 10;
			
			if (reputazione > 100)
			{
				// Saves the cap instead of the computed value and writes the label directly,
				// keeping the shown and saved values equal.
				ps.setMioReputazione(100, act);
				lblReputazione.setText("100/100");
				
				String title = con.getResources().getString(R.string.compagniaInternoTitleCompagnia);
				String message = con.getResources().getString(R.string.compagniaInternoAlertOtto);
				
				all.allertamiQuesto(act, title, message);
				
				calendar.scattaGiornoSuccessivo(act);
			}
			
			else
			{
				ps.setMioReputazione(reputazione, act);
				lblReputazione.setText(String.valueOf(reputazione) + "/100");
				
				String title = con.getResources().getString(R.string.compagniaInternoTitleCompagnia);
				String message = con.getResources().getString(R.string.compagniaInternoAlertOtto);
				
				all.allertamiQuesto(act, title, message);
				
				calendar.scattaGiornoSuccessivo(act);
			}
		}
		
		else
		{
			// A loss leaves reputation unchanged; only the loss message and the day change happen.
			String title = con.getResources().getString(R.string.compagniaInternoTitleCompagnia);
			String message = con.getResources().getString(R.string.compagniaInternoAlertNove);
			
			all.allertamiQuesto(act, title, message);
			
			calendar.scattaGiornoSuccessivo(act);
		}
		
		// Refreshes the date after the day change, since the dialog's caller refreshed it before
		// the race took place.
		lblDate.setText(calendar.showDate(getActivity()));
    }
    
    /**
     * Same race as sfidanteUno, judged against the second challenger's saved speed.
     */
    public void sfidanteDue()
    {
    	PersonaGetter pg = new PersonaGetter();
		PersonaSetter ps = new PersonaSetter();
		MotorinoGetter mg = new MotorinoGetter();
		CompagniaGetter cg = new CompagniaGetter();
		Calendar calendar = new Calendar();
		Allertami all = new Allertami();
		
		Activity act = getActivity();
		Context con = act.getApplicationContext();
    	
		int mioVelocita = mg.getMioMotorinoVelocita(act);
		int mioEfficienza = mg.getMioMotorinoEfficienza(act);
		
		// Only the challenger speed read here differs from sfidanteUno.
		int sfidanteVelocita = cg.getCompagniaSfidanteDueVelocita(act);
		
		if (((mioVelocita * mioEfficienza)/100) > sfidanteVelocita)
		{
			int reputazione = pg.getMioReputazione(act);
			reputazione = reputazione + 10;
			
			if (reputazione > 100)
			{
				ps.setMioReputazione(100, act);
				lblReputazione.setText("100/100");
				
				String title = con.getResources().getString(R.string.compagniaInternoTitleCompagnia);
				String message = con.getResources().getString(R.string.compagniaInternoAlertOtto);
				
				all.allertamiQuesto(act, title, message);
				
				calendar.scattaGiornoSuccessivo(act);
			}
			
			else
			{
				ps.setMioReputazione(reputazione, act);
				lblReputazione.setText(String.valueOf(reputazione) + "/100");
				
				String title = con.getResources().getString(R.string.compagniaInternoTitleCompagnia);
				String message = con.getResources().getString(R.string.compagniaInternoAlertOtto);
				
				all.allertamiQuesto(act, title, message);
				
				calendar.scattaGiornoSuccessivo(act);
			}
		}
		
		else
		{
			String title = con.getResources().getString(R.string.compagniaInternoTitleCompagnia);
			String message = con.getResources().getString(R.string.compagniaInternoAlertNove);
			
			all.allertamiQuesto(act, title, message);
			
			calendar.scattaGiornoSuccessivo(act);
		}
		
		lblDate.setText(calendar.showDate(getActivity()));
    }
    
    /**
     * Same race as sfidanteUno, judged against the third challenger's saved speed.
     */
    public void sfidanteTre()
    {
    	PersonaGetter pg = new PersonaGetter();
		PersonaSetter ps = new PersonaSetter();
		MotorinoGetter mg = new MotorinoGetter();
		CompagniaGetter cg = new CompagniaGetter();
		Calendar calendar = new Calendar();
		Allertami all = new Allertami();
		
		Activity act = getActivity();
		Context con = act.getApplicationContext();
    	
		int mioVelocita = mg.getMioMotorinoVelocita(act);
		int mioEfficienza = mg.getMioMotorinoEfficienza(act);
		
		// A tie after truncation, for example 60 against 60, counts as a loss because of the
		// strict comparison.
		int sfidanteVelocita = cg.getCompagniaSfidanteTreVelocita(act);
		
		if (((mioVelocita * mioEfficienza)/100) > sfidanteVelocita)
		{
			int reputazione = pg.getMioReputazione(act);
			reputazione = reputazione + 10;
			
			if (reputazione > 100)
			{
				ps.setMioReputazione(100, act);
				lblReputazione.setText("100/100");
				
				String title = con.getResources().getString(R.string.compagniaInternoTitleCompagnia);
				String message = con.getResources().getString(R.string.compagniaInternoAlertOtto);
				
				all.allertamiQuesto(act, title, message);
				
				calendar.scattaGiornoSuccessivo(act);
			}
			
			else
			{
				ps.setMioReputazione(reputazione, act);
				lblReputazione.setText(String.valueOf(reputazione) + "/100");
				
				String title = con.getResources().getString(R.string.compagniaInternoTitleCompagnia);
				String message = con.getResources().getString(R.string.compagniaInternoAlertOtto);
				
				all.allertamiQuesto(act, title, message);
				
				calendar.scattaGiornoSuccessivo(act);
			}
		}
		
		else
		{
			String title = con.getResources().getString(R.string.compagniaInternoTitleCompagnia);
			String message = con.getResources().getString(R.string.compagniaInternoAlertNove);
			
			all.allertamiQuesto(act, title, message);
			
			calendar.scattaGiornoSuccessivo(act);
		}
		
		lblDate.setText(calendar.showDate(getActivity()));
    }
    
    /**
     * Same race as sfidanteUno, judged against the fourth challenger's saved speed.
     */
    public void sfidanteQuattro()
    {
    	PersonaGetter pg = new PersonaGetter();
		PersonaSetter ps = new PersonaSetter();
		MotorinoGetter mg = new MotorinoGetter();
		CompagniaGetter cg = new CompagniaGetter();
		Calendar calendar = new Calendar();
		Allertami all = new Allertami();
		
		Activity act = getActivity();
		Context con = act.getApplicationContext();
    	
		int mioVelocita = mg.getMioMotorinoVelocita(act);
		int mioEfficienza = mg.getMioMotorinoEfficienza(act);
		
		int sfidanteVelocita = cg.getCompagniaSfidanteQuattroVelocita(act);
		
		if (((mioVelocita * mioEfficienza)/100) > sfidanteVelocita)
		{
			int reputazione = pg.getMioReputazione(act);
			reputazione = reputazione + 10;
			
			if (reputazione > 100)
			{
				// Clamps the local value before building the label, which gives the same "100/100"
				// text the other race methods write directly.
				reputazione = 100;
				ps.setMioReputazione(100, act);
				lblReputazione.setText(String.valueOf(reputazione) + "/100");
				
				String title = con.getResources().getString(R.string.compagniaInternoTitleCompagnia);
				String message = con.getResources().getString(R.string.compagniaInternoAlertOtto);
				
				all.allertamiQuesto(act, title, message);
				
				calendar.scattaGiornoSuccessivo(act);
			}
			
			else
			{
				ps.setMioReputazione(reputazione, act);
				lblReputazione.setText(String.valueOf(reputazione) + "/100");
				
				String title = con.getResources().getString(R.string.compagniaInternoTitleCompagnia);
				String message = con.getResources().getString(R.string.compagniaInternoAlertOtto);
				
				all.allertamiQuesto(act, title, message);
				
				calendar.scattaGiornoSuccessivo(act);
			}
		}
		
		else
		{
			String title = con.getResources().getString(R.string.compagniaInternoTitleCompagnia);
			String message = con.getResources().getString(R.string.compagniaInternoAlertNove);
			
			all.allertamiQuesto(act, title, message);
			
			calendar.scattaGiornoSuccessivo(act);
		}
			
		lblDate.setText(calendar.showDate(getActivity()));
    }
    
    /**
     * Same race as sfidanteUno, judged against the fifth challenger's saved speed.
     */
    public void sfidanteCinque()
    {
    	PersonaGetter pg = new PersonaGetter();
		PersonaSetter ps = new PersonaSetter();
		MotorinoGetter mg = new MotorinoGetter();
		CompagniaGetter cg = new CompagniaGetter();
		Calendar calendar = new Calendar();
		Allertami all = new Allertami();
		
		Activity act = getActivity();
		Context con = act.getApplicationContext();
    	
		int mioVelocita = mg.getMioMotorinoVelocita(act);
		int mioEfficienza = mg.getMioMotorinoEfficienza(act);
		
		// With efficiency 100 the scooter's full speed is compared, for example 50 against this
		// value; at efficiency 0 the product is 0, so every challenger with a speed of zero or
		// more wins.
		int sfidanteVelocita = cg.getCompagniaSfidanteCinqueVelocita(act);
		
		if (((mioVelocita * mioEfficienza)/100) > sfidanteVelocita)
		{
			int reputazione = pg.getMioReputazione(act);
			reputazione = reputazione + 10;
			
			if (reputazione > 100)
			{
				ps.setMioReputazione(100, act);
				lblReputazione.setText("100/100");
				
				String title = con.getResources().getString(R.string.compagniaInternoTitleCompagnia);
				String message = con.getResources().getString(R.string.compagniaInternoAlertOtto);
				
				all.allertamiQuesto(act, title, message);
				
				calendar.scattaGiornoSuccessivo(act);
			}
			
			else
			{
				ps.setMioReputazione(reputazione, act);
				lblReputazione.setText(String.valueOf(reputazione) + "/100");
				
				String title = con.getResources().getString(R.string.compagniaInternoTitleCompagnia);
				String message = con.getResources().getString(R.string.compagniaInternoAlertOtto);
				
				all.allertamiQuesto(act, title, message);
				
				calendar.scattaGiornoSuccessivo(act);
			}
		}
		
		else
		{
			String title = con.getResources().getString(R.string.compagniaInternoTitleCompagnia);
			String message = con.getResources().getString(R.string.compagniaInternoAlertNove);
			
			all.allertamiQuesto(act, title, message);
			
			calendar.scattaGiornoSuccessivo(act);
		}
		
		// Same final refresh as the other race methods, showing the day that this race just
		// advanced.
		lblDate.setText(calendar.showDate(getActivity()));
    }
}
