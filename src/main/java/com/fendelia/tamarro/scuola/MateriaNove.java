/*
 * Shows one school subject as a screen and lets the player study, threaten or bribe to change its
 * grade, which also changes money, reputation and the overall school score. onCreateView inflates
 * the layout, wires the three action buttons and a back button, then calls FillView, which loads
 * the stored values into the labels. Each action checks first whether today is a school holiday
 * and, if not, writes the new values through the setter helpers. After any grade change the action
 * recomputes the overall score with calcolaProfittoScolastico, stores it and refreshes the labels,
 * and most successful actions then advance the game calendar by one day. The label fields are
 * assigned only in FillView, so FillView has to run before any button can be pressed.
 */
package com.fendelia.tamarro.scuola;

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
import android.widget.Button;
import android.widget.TextView;

import com.fendelia.tamarro.R;
import com.fendelia.tamarro.helper.Allertami;
import com.fendelia.tamarro.helper.Calendar;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;
import com.fendelia.tamarro.helper.ScuolaGetter;
import com.fendelia.tamarro.helper.ScuolaSetter;

public class MateriaNove extends Fragment
{
	/**
	 * Root of the inflated layout; FillView looks up the labels in it, so it must be set before
	 * FillView runs.
	 */
	View myView;

	// nel designer
	Button minacciaBtn;
	Button corrompiBtn;
	Button studiaBtn;

	TextView lblVoto;
	TextView lblSoldi;
	TextView lblProfittoScolastico;
	TextView lblReputazione;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Passing false for attachToRoot leaves attaching to the fragment manager; the returned
		// view becomes myView.
		myView = inflater.inflate(R.layout.scuola_materia_nove_fragment, container, false);
		
		// designer
		minacciaBtn = (Button) myView.findViewById(R.id.minacciaBtn);
		corrompiBtn = (Button) myView.findViewById(R.id.corrompiBtn);
		studiaBtn = (Button) myView.findViewById(R.id.studiaBtn);
		
		// handler
		minacciaBtn.setOnClickListener(minaccia);
		corrompiBtn.setOnClickListener(corrompi);
		studiaBtn.setOnClickListener(studia);
		
		Button button = (Button) myView.findViewById(R.id.indietroButton);
        button.setOnClickListener(new View.OnClickListener() 
        {
            public void onClick(View v) 
            {
            	// getActivity() returns null once the fragment is detached, so the check keeps a
            	// late click from crashing.
            	Activity activity = getActivity();
            	if (activity != null)
            	{
            		Context con = activity.getApplicationContext();
	            	
	            	FragmentTransaction tx = getFragmentManager().beginTransaction();
	                // Replaces this screen with the school screen, created by class name inside
	                // the R.id.main container.
	                tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scuola.Scuola"));
	                tx.commit();
            	}                
            }
        });
	
		
		// riempio la UI (voto, reputazione ecc)
		FillView();
		
		return myView;
	}
	
	/**
	 * Reads the current grade, money, reputation and school score from the helpers and shows them;
	 * reputation and score are shown out of 100, e.g. 42 becomes "42/100".
	 */
	public void FillView()
	{
		// vecchio voto
		lblVoto = (TextView) myView.findViewById(R.id.lblVoto);
		Activity activity = getActivity();
		ScuolaGetter sg = new ScuolaGetter();
		int voto = sg.getMateriaNoveVoto(activity);
		lblVoto.setText(String.valueOf(voto));
		
		// vecchi soldi
		lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
		PersonaGetter pg = new PersonaGetter();
		int soldi = pg.getMioSoldi(activity);
		lblSoldi.setText(String.valueOf(soldi));
		
		// vecchia reputazione
		lblReputazione = (TextView) myView.findViewById(R.id.lblReputazione);
				
		int reputazione = pg.getMioReputazione(activity);
		String reputazioneString = String.valueOf(reputazione);
		String reputazioneConcat = reputazioneString + "/100";
		lblReputazione.setText(reputazioneConcat);
		
		// vecchio profitto scolastico
		lblProfittoScolastico = (TextView) myView.findViewById(R.id.lblProfittoScolastico);
		int profitto = sg.getProfittoScolastico(activity);
		String profittoString = String.valueOf(profitto);
		String profittoConcat = profittoString + "/100";
		lblProfittoScolastico.setText(profittoConcat);
	}
	
	// studi
	View.OnClickListener studia = new View.OnClickListener()
	{
		
		// Studying costs a day and trades reputation for one grade point; nothing changes on a
		// holiday except an alert.
		@Override
		public void onClick(View v)
		{
			// ottengo calendar, context, activity, setter e getter
			Calendar calendar = new Calendar(); 
			Context con = getActivity().getApplicationContext();
			Allertami all = new Allertami();
			Activity act = getActivity();
			ScuolaGetter sg = new ScuolaGetter();
			ScuolaSetter ss = new ScuolaSetter();
			PersonaGetter pg = new PersonaGetter();
			PersonaSetter ps = new PersonaSetter();
			
			// variabili in più
			int reputazione = pg.getMioReputazione(act);
			int profittoScolastico = pg.getMioProfiloScolastico(act);
			int votoMateria = sg.getMateriaNoveVoto(act);
			
			// prendo la variabile che mi dice se è festa
			boolean giornoFestivoScuola = calendar.giornoFestivoScuola(act);
			
			if (giornoFestivoScuola == false)
			{
				// setto il nuovo voto
				if (votoMateria < 10)
				{
					// Only grades below 10 go up, so 10 is the ceiling for studying, e.g. 9
					// becomes 10 and 10 stays 10.
					votoMateria++;
					ss.setMateriaNoveVoto(votoMateria, act);
					
					// The total is recomputed only after the new grade has been stored, because
					// calcolaProfittoScolastico reads every grade back from storage.
					profittoScolastico = calcolaProfittoScolastico();
										
					lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
					ps.setMioProfiloScolastico(profittoScolastico, act);
					
					lblVoto.setText(String.valueOf(votoMateria));
				}
				
	
				// setto la nuova reputazione
				if (reputazione > 9)
				{
					// Reputation drops by 5 only while it is above 9, so it never goes below 5;
					// for example 10 becomes 5, while 9 stays 9.
					reputazione = reputazione - 5;
					ps.setMioReputazione(reputazione, act);
	
					lblReputazione.setText(String.valueOf(reputazione) + "/100");
				}
	
				
				// scatto giorno
				calendar.scattaGiornoSuccessivo(act);
			}
			// giorno festivo
			else
			{
				// mostro l'allertami
				String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
				String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaUno);

				all.allertamiQuesto(act, title, message);
			}
		}
	};
	
	// minaccia
	View.OnClickListener minaccia = new View.OnClickListener()
	{
		
		// Threatening works only when the player's reputation is above the subject's threat level;
		// otherwise it costs reputation and a grade point and shows a warning.
		@Override
		public void onClick(View v)
		{
			// prima ottengo calendar context e activity
			Calendar calendar = new Calendar(); 
			Context con = getActivity().getApplicationContext();
			Allertami all = new Allertami();
			Activity act = getActivity();
			ScuolaGetter sg = new ScuolaGetter();
			ScuolaSetter ss = new ScuolaSetter();
			PersonaGetter pg = new PersonaGetter();
			PersonaSetter ps = new PersonaSetter();
			
			// variabili di prima
			int votoMateria = sg.getMateriaNoveVoto(act);
			int reputazione = pg.getMioReputazione(act);
			int profittoScolastico = pg.getMioProfiloScolastico(act);
			int livelloMinaccia = sg.getMateriaNoveLivelloMinaccia(act);
	
			// prendo la variabile che mi dice se è festa
			boolean giornoFestivoScuola = calendar.giornoFestivoScuola(act);
			
			if (giornoFestivoScuola == false)
			{
				// se la reputazione del player supera il livello di minaccia della materia
	            if (reputazione > livelloMinaccia)
	            {
					// se il voto attuale non arriva a 10 lo incremento di 2
					if (votoMateria < 10)
					{
						// A successful threat adds 2 and then caps the grade at 10, e.g. 9 becomes
						// 11 and then 10.
						votoMateria = votoMateria + 2;
	
						if (votoMateria > 10)
						{
							votoMateria = 10;
						}
	
						ss.setMateriaNoveVoto(votoMateria, act);
	
						profittoScolastico = calcolaProfittoScolastico();
	
						// setto i TextView con i nuovi valori
						lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
						ps.setMioProfiloScolastico(profittoScolastico, act);
						lblVoto.setText(String.valueOf(votoMateria));
						
						// scatto giorno
						calendar.scattaGiornoSuccessivo(act);
					}
	            }
	            else
	            {
	                // abbasso la reputazione di 2 punti
	                if (reputazione > 2)
	                {
	                    // A failed threat costs 2 reputation only while reputation is above 2, so
	                    // it never falls below 1; for example 3 becomes 1.
	                    reputazione = reputazione - 2;
	                    ps.setMioReputazione(reputazione, act);
	
	                    lblReputazione.setText(String.valueOf(reputazione) + "/100");
	
	                }
	                // abbasso il voto della materia di 1 punto
	                if (votoMateria > 1)
	                {
	    				// The grade drops by 1 only while it is above 1, so a failed threat never
	    				// takes it below 1; a failed threat never advances the day.
	    				votoMateria--;
	    				ss.setMateriaNoveVoto(votoMateria, act);
	    				
	    				profittoScolastico = calcolaProfittoScolastico();
	
	    				// setto i TextView con i nuovi valori
	    				lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
	    				ps.setMioProfiloScolastico(profittoScolastico, act);
	    				lblVoto.setText(String.valueOf(votoMateria));
	                }
	
	                // messaggio
	    			String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
	    			String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaSei);
	    				
	    			all.allertamiQuesto(act, title, message);
	            }
			}
			// giorno festivo
			else
			{
				// mostro l'allertami
				String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
				String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaCinque);

				all.allertamiQuesto(act, title, message);
			}
		}
	};
	
	// corrompi
	View.OnClickListener corrompi = new View.OnClickListener()
	{
		
		// Bribing needs at least 40 money and asks for confirmation in a dialog; the grade, money
		// and day change only when the player accepts.
		@Override
		public void onClick(View v)
		{
			// ottengo tutto
			Calendar calendar = new Calendar(); 
			final Context con = getActivity().getApplicationContext();
			Allertami all = new Allertami();
			final Activity act = getActivity();
			PersonaGetter pg = new PersonaGetter();
			
			// variabili in più
			final int soldi = pg.getMioSoldi(act);
			
			// prendo la variabile che mi dice se è festa
			boolean giornoFestivoScuola = calendar.giornoFestivoScuola(act);
			
			if (giornoFestivoScuola == false)
			{
				// se ho i soldi mostro l'allertami "vuoi pagare la mazzetta? X soldi"
				if (soldi > 39)
				{
					// The bribe price is fixed at 40, matching the soldi > 39 check above, so the
					// player can always afford it when the dialog opens.
					final int mazzetta = 40;
					// The price is appended to the localized prompt text, with a trailing space.
					String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaDue) + String.valueOf(mazzetta) + " ";
					String btnNo = con.getResources().getString(R.string.scuolaInternoBtnNo);
					String btnPago = con.getResources().getString(R.string.scuolaInternoBtnPago);
					String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
					
					AlertDialog.Builder builder1 = new AlertDialog.Builder(act);
					builder1.setTitle(title);
					builder1.setMessage(message);
					builder1.setCancelable(true);
					builder1.setPositiveButton(btnPago,
					        new DialogInterface.OnClickListener() {
					            // Runs later, when the player taps the pay button, so grade, score
					            // and money are read again here instead of reusing the values from
					            // when the dialog was opened.
					            public void onClick(DialogInterface dialog, int id) {
					            	// ottengo tutto
									ScuolaGetter sg = new ScuolaGetter();
									ScuolaSetter ss = new ScuolaSetter();
									PersonaGetter pg = new PersonaGetter();
									PersonaSetter ps = new PersonaSetter();
									Calendar calendar = new Calendar(); 
									Activity act = getActivity();
									
									// variabili in più
									int votoMateria = sg.getMateriaNoveVoto(act);
									int profittoScolastico = pg.getMioProfiloScolastico(act);
									int soldi = pg.getMioSoldi(act);
									
	
					            	// ho pagato e il voto non arriva a 10, lo incremento di 3
									if (votoMateria < 10)
									{
										// A bribe adds 3 and then caps the grade at 10, e.g. 8
										// becomes 11 and then 10.
										votoMateria = votoMateria + 3;
	
										if (votoMateria > 10)
										{
											votoMateria = 10;
										}
	
										ss.setMateriaNoveVoto(votoMateria, act);
	
										profittoScolastico = calcolaProfittoScolastico();
	
										// setto i TextView con i nuovi valori
										lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
										ps.setMioProfiloScolastico(profittoScolastico, act);
										lblVoto.setText(String.valueOf(votoMateria));
									}
	
									// tolgo il costo della mazzetta a my soldi
									soldi = soldi - mazzetta;
									ps.setMioSoldi(soldi, act);
									lblSoldi.setText(String.valueOf(soldi));
	
					                // scatta giorno
					            	calendar.scattaGiornoSuccessivo(act);
					                // The day advances before the dialog closes, on every accepted
					                // bribe.
					                dialog.cancel();
					            }
					        });
					builder1.setNegativeButton(btnNo,
					        new DialogInterface.OnClickListener() {
					            // Declining only closes the dialog; money, grade and day are left
					            // unchanged.
					            public void onClick(DialogInterface dialog, int id) {
					            	// chiudo l'alertDialog
					                dialog.cancel();
					            }
					        });
	
					AlertDialog alert11 = builder1.create();
					alert11.show();
				}
				else
				{
					// messaggio di errore
					String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
					// Shown when money is 39 or less, so the bribe dialog never opens.
					String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaQuattro);
						
					all.allertamiQuesto(act, title, message);
				}
			}
			// giorno festivo
			else
			{
				// mostro l'allertami
				String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
				String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaCinque);

				all.allertamiQuesto(act, title, message);
			}
		}
	};
	
	/**
	 * Sums the stored grades of all ten subjects to give the overall school score shown out of
	 * 100; for example, a grade of 7 in every subject gives 70.
	 */
	public int calcolaProfittoScolastico()
	{
		ScuolaGetter sg = new ScuolaGetter();
		Activity act = getActivity();

		// raccolgo i voti delle materie
		int materiaUnoVoto = sg.getMateriaUnoVoto(act);
		int materiaDueVoto = sg.getMateriaDueVoto(act);
		int materiaTreVoto = sg.getMateriaTreVoto(act);
		int materiaQuattroVoto = sg.getMateriaQuattroVoto(act);
		int materiaCinqueVoto = sg.getMateriaCinqueVoto(act);
		int materiaSeiVoto = sg.getMateriaSeiVoto(act);
		int materiaSetteVoto = sg.getMateriaSetteVoto(act);
		int materiaOttoVoto = sg.getMateriaOttoVoto(act);
		int materiaNoveVoto = sg.getMateriaNoveVoto(act);
		int materiaDieciVoto = sg.getMateriaDieciVoto(act);
		
		// sommo tutti i voti
		int profittoScolastico = materiaUnoVoto + materiaDueVoto + materiaTreVoto +
								 materiaQuattroVoto + materiaCinqueVoto + materiaSeiVoto +
								 materiaSetteVoto + materiaOttoVoto + materiaNoveVoto +
								 materiaDieciVoto;

		return profittoScolastico;
	}
}
