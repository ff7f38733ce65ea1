/*
 * A shop screen where each paid tap raises a stored tan level by one step, from 0 up to 4.
 * PersonaGetter and PersonaSetter read and write the player's stored values through the Activity.
 * onCreateView inflates the layout, wires both buttons and fills the money, figosita and tan
 * labels; statoAbbronzatura maps the stored level to display text. The faiLampada listener checks
 * the calendar and the money, charges 7, moves the level up one step and adjusts the other stats
 * to match, refreshing the labels it changes. The back listener swaps the Negozi fragment into
 * R.id.main.
 */
package com.fendelia.tamarro.negozi.negoziosette;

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
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;

public class NegozioSette extends Fragment
{
	/**
	 * Root of the inflated layout, kept so localizazzioneString can look up views after
	 * onCreateView has run.
	 */
	View myView;
	
	Button indietroButton;
	Button btnFaiLampada;
	
	TextView lblSoldi;
	TextView lblFigosita;
	TextView lblAbbronzatura;
	
	TextView locLblNegozioSoldi;
	TextView locLblNegozioFigosita;
	TextView locLblNegozioAbbronzatura;
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		myView = inflater.inflate(R.layout.negozi_negozio_sette_fragment, container, false);
		
		indietroButton = (Button) myView.findViewById(R.id.indietroButton);
		btnFaiLampada = (Button) myView.findViewById(R.id.btnFaiLampada);
		
		indietroButton.setOnClickListener(indietroButtonPressed);
		btnFaiLampada.setOnClickListener(faiLampada);		
		
		lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
		lblFigosita = (TextView) myView.findViewById(R.id.lblFigosita);
		lblAbbronzatura = (TextView) myView.findViewById(R.id.lblAbbronzatura);
		
		//Riempio valori labels
		PersonaGetter pg = new PersonaGetter();
		
		//soldi
		int soldi;
		soldi = pg.getMioSoldi(getActivity());
		lblSoldi.setText(String.valueOf(soldi));
		
		//figosita
		int figosita;
		figosita = pg.getMioFigosita(getActivity());
		// Figosita is shown on a 0–100 scale, so 42 is displayed as "42/100".
		lblFigosita.setText(String.valueOf(figosita) + "/100");
		
		//abbronzatura
		lblAbbronzatura.setText(statoAbbronzatura());
		
		return myView;
	}
	
	//Tasto per tornare indietro
	View.OnClickListener indietroButtonPressed = new View.OnClickListener() 
	{
		// getActivity() is read at click time and may be null once the fragment is detached, so
		// the transaction is only built while an Activity exists.
		public void onClick(View v) 
		{
			Activity activity = getActivity();
			if (activity!= null)
			{
				Context con = activity.getApplicationContext();
				FragmentTransaction tx = getFragmentManager().beginTransaction();
				tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.Negozi"));
				tx.commit();
			}
		}
	};
	
	//Tasto fai lampada
	View.OnClickListener faiLampada = new View.OnClickListener() 
	{
		// Effects depend on the stored tan level: at 0, 1 or 2 the level rises by one and figosita
		// gains 1; at 3 the level becomes 4, figosita and reputation drop and the day advances; at
		// 4 only an alert is shown. Each branch that raises the level also adds 6 to the tan
		// counter.
		public void onClick(View v) 
		{
			PersonaGetter pg = new PersonaGetter();
			PersonaSetter ps = new PersonaSetter();
			Calendar calendar = new Calendar();
			Allertami all = new Allertami();
			
			Activity act = getActivity();
			Context con = act.getApplicationContext();
			
			//calendar
			boolean giornoFestivoLavoro  = calendar.giornoFestivoLavoro(act);
			// When calendar.giornoFestivoLavoro returns true, the session is refused and only the
			// AlertTre message is shown.
			if (giornoFestivoLavoro == false)
			{
				
				int soldi;
				//soldi
				soldi = pg.getMioSoldi(act);
				// The price is a fixed 7 and is charged before the level is read, so it is taken
				// at every level, including 4. Example: soldi 10 becomes 3 and the label is
				// updated at once.
				if (soldi >= 7)
				{
					soldi = soldi - 7;
					ps.setMioSoldi(soldi, act);
					lblSoldi.setText(String.valueOf(soldi));
					
					
					int statoAbbronzatura;
					statoAbbronzatura = pg.getMioLivelloAbbronzatura(act);
					
					// The checks run from 4 down to 0 so that a level raised in one block cannot
					// match a later block. For example, 2 becomes 3 and the == 3 test has already
					// run, so one tap advances exactly one step.
					if (statoAbbronzatura == 4)
					{
						String title = con.getResources().getString(R.string.negoziInternoTitleLampada);
						String message = con.getResources().getString(R.string.negoziInternoAlertDiciotto);
						all.allertamiQuesto(act, title, message);
					}
					if (statoAbbronzatura == 3)
					{
						statoAbbronzatura = 4;
						ps.setMioLivelloAbbronzatura(statoAbbronzatura, act);
						lblAbbronzatura.setText(con.getResources().getString(R.string.negoziInternoAbbronzaturaQuattro));
						
						int contatoreAbbronzatura;
						contatoreAbbronzatura = pg.getMioContatoreAbbronzatura(act);
						// Every step up adds 6 to the stored counter, read and written back
						// through the getter and setter.
						contatoreAbbronzatura = contatoreAbbronzatura + 6;
						ps.setMioContatoreAbbronzatura(contatoreAbbronzatura, act);
						
						int figosita;
						int reputazione;
						figosita  = pg.getMioFigosita(act);
						reputazione  = pg.getMioReputazione(act);
						
						// Figosita only drops when it is above 10: 50 becomes 42, while 10 stays
						// 10, so this step never takes it below 3.
						if (figosita>10)
						{
							figosita = figosita - 8;
							ps.setMioFigosita(figosita, act);
							lblFigosita.setText(String.valueOf(figosita) + "/100");
						}
						
						// Reputation drops by 5 only when it is above 5, so 6 becomes 1 and 5
						// stays 5.
						if (reputazione >5)
						{
							reputazione = reputazione - 5;
							ps.setMioReputazione(reputazione, act);
						}
						
						// The day advances only on the step from 3 to 4; the lower steps leave the
						// calendar alone.
						calendar.scattaGiornoSuccessivo(act);
					}
					if (statoAbbronzatura == 2) //2 3
					{
						statoAbbronzatura = 3;
						ps.setMioLivelloAbbronzatura(statoAbbronzatura, act);
						lblAbbronzatura.setText(con.getResources().getString(R.string.negoziInternoAbbronzaturaTre));
						
						int contatoreAbbronzatura;
						contatoreAbbronzatura = pg.getMioContatoreAbbronzatura(act);
						contatoreAbbronzatura = contatoreAbbronzatura + 6;
						ps.setMioContatoreAbbronzatura(contatoreAbbronzatura, act);
						
						int figosita;
						figosita  = pg.getMioFigosita(act);
						
						// The +1 is skipped only at exactly 100, so 99 becomes 100 and the next
						// tap leaves it at 100.
						if (figosita != 100)
						{
							figosita = figosita + 1;
							ps.setMioFigosita(figosita, act);
							lblFigosita.setText(String.valueOf(figosita) + "/100");
						}
					}
					if (statoAbbronzatura == 1) //1 2
					{
						statoAbbronzatura = 2;
						ps.setMioLivelloAbbronzatura(statoAbbronzatura, act);
						lblAbbronzatura.setText(con.getResources().getString(R.string.negoziInternoAbbronzaturaDue));
						
						int contatoreAbbronzatura;
						contatoreAbbronzatura = pg.getMioContatoreAbbronzatura(act);
						contatoreAbbronzatura = contatoreAbbronzatura + 6;
						ps.setMioContatoreAbbronzatura(contatoreAbbronzatura, act);
						
						int figosita;
						figosita  = pg.getMioFigosita(act);
						
						if (figosita != 100)
						{
							figosita = figosita + 1;
							ps.setMioFigosita(figosita, act);
							lblFigosita.setText(String.valueOf(figosita) + "/100");
						}
					}
					if (statoAbbronzatura == 0) //0 1
					{
						statoAbbronzatura = 1;
						ps.setMioLivelloAbbronzatura(statoAbbronzatura, act);
						lblAbbronzatura.setText(con.getResources().getString(R.string.negoziInternoAbbronzaturaUno));
						
						int contatoreAbbronzatura;
						contatoreAbbronzatura = pg.getMioContatoreAbbronzatura(act);
						contatoreAbbronzatura = contatoreAbbronzatura + 6;
						ps.setMioContatoreAbbronzatura(contatoreAbbronzatura, act);
						
						int figosita;
						figosita  = pg.getMioFigosita(act);
						
						if (figosita != 100)
						{
							figosita = figosita + 1;
							ps.setMioFigosita(figosita, act);
							lblFigosita.setText(String.valueOf(figosita) + "/100");
						}
					}
					
				}
				else
				{
					// Fewer than 7 in money: nothing is charged or changed and the AlertDue
					// message is shown.
					String title = con.getResources().getString(R.string.negoziInternoTitleLampada);
					String message = con.getResources().getString(R.string.negoziInternoAlertDue);
					all.allertamiQuesto(act, title, message);
				}
			}
			else
			{
				String title = con.getResources().getString(R.string.negoziInternoTitleLampada);
				String message = con.getResources().getString(R.string.negoziInternoAlertTre);
				all.allertamiQuesto(act, title, message);
			}
    		
		}
	};	
	
	/**
	 * Needs an attached Activity for its resources. Any stored level outside 0–4 falls back to the
	 * Zero text set before the checks.
	 */
	public String statoAbbronzatura()
	{
		//abbronzatura
		PersonaGetter pg = new PersonaGetter();
		
		Activity act = getActivity();
		Context con = act.getApplicationContext();
		
		int statoAbbronzatura;
		statoAbbronzatura  = pg.getMioLivelloAbbronzatura(act);
				
		String result = con.getResources().getString(R.string.negoziInternoAbbronzaturaZero);

		if (statoAbbronzatura == 0)
		{
			result = con.getResources().getString(R.string.negoziInternoAbbronzaturaZero);
		}
		if (statoAbbronzatura == 1)
		{
			result = con.getResources().getString(R.string.negoziInternoAbbronzaturaUno);
		}
		if (statoAbbronzatura == 2)
		{
			result = con.getResources().getString(R.string.negoziInternoAbbronzaturaDue);
		}
		if (statoAbbronzatura == 3)
		{
			result = con.getResources().getString(R.string.negoziInternoAbbronzaturaTre);
		}
		if (statoAbbronzatura == 4)
		{
			result = con.getResources().getString(R.string.negoziInternoAbbronzaturaQuattro);
		}
		
		return result;
	}
	
	/**
	 * Reads myView and btnFaiLampada, so it has to run after onCreateView has assigned them. It
	 * fills the static caption labels and the button with strings from the resources.
	 */
	public void localizazzioneString()
	{
		Activity myAc = getActivity(); 
		Context con = myAc.getApplicationContext();
		
		locLblNegozioSoldi = (TextView) myView.findViewById(R.id.locLblNegozioSoldi);
		locLblNegozioFigosita = (TextView) myView.findViewById(R.id.locLblNegozioFigosita);
		locLblNegozioAbbronzatura = (TextView) myView.findViewById(R.id.locLblNegozioAbbronzatura);
		
		locLblNegozioSoldi.setText(con.getResources().getString(R.string.negoziLblSoldi));
		locLblNegozioFigosita.setText(con.getResources().getString(R.string.negoziLblFigosita));
		locLblNegozioAbbronzatura.setText(con.getResources().getString(R.string.negoziLblAbbronzatura));
		
		btnFaiLampada.setText(con.getResources().getString(R.string.negoziBtnLampada));
		
	}
}
