/*
 * A detail screen for the fifth item of the NegozioTre shop that lets the player buy it once and
 * afterwards wear it. onCreateView fills the money and figosita labels and labels the action
 * button Compra or Indossa from the stored bought flag. The buy listener checks the calendar, the
 * stored price and the money. It then updates money, figosita, the scarpe value and the bought
 * flag, shows an alert, advances the day and returns to the list through popViewController. The
 * back and no buttons both return to NegozioTre without changing anything.
 */
package com.fendelia.tamarro.negozi.negoziotre;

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
import com.fendelia.tamarro.helper.VestitiGetter;
import com.fendelia.tamarro.helper.VestitiSetter;

public class NegozioTreDetailCinque extends Fragment
{
	View myView;
	
	TextView lblSoldi;
	TextView lblFigosita;
	
	TextView locLblNegozioSoldi;
	TextView locLblNegozioFigosita;
	
	TextView locLblNegozioViewName;
	TextView locLblNegozioViewDescription;
	
	Button btnNegozioNo;
	Button btnNegozioCompra;
	
	Button indietroButton;
	
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		myView = inflater.inflate(R.layout.negozi_negozio_tre_detail_cinque_fragment, container, false);
				
		btnNegozioNo = (Button) myView.findViewById(R.id.btnNegozioNo);
		btnNegozioCompra = (Button) myView.findViewById(R.id.btnNegozioCompra);
		
		indietroButton = (Button) myView.findViewById(R.id.indietroButton);
		
		indietroButton.setOnClickListener(indietroButtonPressed);
		btnNegozioNo.setOnClickListener(noButtonPressed);
		btnNegozioCompra.setOnClickListener(compraButtonPressed);
		
		lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
		lblFigosita = (TextView) myView.findViewById(R.id.lblFigosita);
		
		//Riempio valori labels
		PersonaGetter pg = new PersonaGetter();
		
		//soldi
		int soldi;
		soldi = pg.getMioSoldi(getActivity());
		lblSoldi.setText(String.valueOf(soldi));
		
		//figosita
		int figosita;
		figosita = pg.getMioFigosita(getActivity());
		lblFigosita.setText(String.valueOf(figosita) + "/100");
		
		
		//bottone compra
		VestitiGetter vg = new VestitiGetter();
		// The flag is 0 while the item is unbought; any other value means it is owned and the
		// button offers Indossa instead.
		int giaComprato = vg.getMioNegozioTreVestitoCinque(getActivity());
		
		Activity myAc = getActivity(); 
		Context con = myAc.getApplicationContext();
		
		String stringLocBtnAction;
		if (giaComprato == 0)
		{
			stringLocBtnAction = con.getResources().getString(R.string.negoziBtnCompra);
		}
		else
		{
			stringLocBtnAction = con.getResources().getString(R.string.negozioInternoBtnIndossa);
		}
		btnNegozioCompra.setText(stringLocBtnAction);
		
		return myView;
	}
	
	//Tasto per tornare indietro
	View.OnClickListener indietroButtonPressed = new View.OnClickListener() 
	{
		// Replaces this screen with the NegozioTre list while an Activity is attached.
		public void onClick(View v) 
		{
			Activity activity = getActivity();
			if (activity!= null)
			{
				Context con = activity.getApplicationContext();
				FragmentTransaction tx = getFragmentManager().beginTransaction();
				tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziotre.NegozioTre"));
				tx.commit();
			}
		}
	};
	
	//Tasto per no
	View.OnClickListener noButtonPressed = new View.OnClickListener() 
	{
		// Does the same as the back button and makes no change to stored values.
		public void onClick(View v) 
		{
			Activity activity = getActivity();
			if (activity!= null)
			{
				Context con = activity.getApplicationContext();
				FragmentTransaction tx = getFragmentManager().beginTransaction();
				tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziotre.NegozioTre"));
				tx.commit();
			}
		}
	};
	
	//Tasto per compra
	View.OnClickListener compraButtonPressed = new View.OnClickListener() 
	{
		// Runs only while an Activity is attached. A purchase changes several stored values, shows
		// an alert, advances the day and leaves the screen. A failed purchase only shows an alert
		// and stays on this screen.
		public void onClick(View v) 
		{
			Activity activity = getActivity();
			if (activity!= null)
			{
				Calendar calendar = new Calendar();
				
				Activity act = getActivity();
				
				Context con = act.getApplicationContext();
				VestitiGetter vg = new VestitiGetter();
				VestitiSetter vs = new VestitiSetter();
				PersonaGetter pg = new PersonaGetter();
				PersonaSetter ps = new PersonaSetter();
				Allertami all = new Allertami();
				
				// When calendar.giornoFestivoLavoro returns true, the AlertTre message is shown
				// and nothing is bought or worn.
				boolean giornoFestivoLavoro  = calendar.giornoFestivoLavoro(act);
				if (giornoFestivoLavoro == false)
				{
						
					// The bought flag is read again at click time, so an item already owned skips
					// the charge.
					int giaComprato = vg.getMioNegozioTreVestitoCinque(act);
					if (giaComprato == 0)
					{
						//controllo soldi
						int soldi;
						soldi = pg.getMioSoldi(act);
						// Price and figosita bonus come from VestitiGetter, so this class holds no
						// fixed numbers for them.
						int costo = vg.getNegozioTreVestitoCinqueCosto(act);
						
						if (soldi >= costo)
						{
							soldi = soldi - costo;
							ps.setMioSoldi(soldi, act);
							lblSoldi.setText(String.valueOf(soldi));
							
							int figosita;
							figosita = pg.getMioFigosita(act);
							int livelloFigosita = vg.getNegozioTreVestitoCinqueLivelloFigosita(act);
							// Figosita is capped at 100. For example, 95 plus a bonus of 10 stores
							// 100 instead of 105, while 80 plus 10 stores 90.
							if (figosita + livelloFigosita >= 100)
							{
								ps.setMioFigosita(100, act);
								lblFigosita.setText("100/100");
							}
							else
							{
								int nuovoLivello = figosita + livelloFigosita;
								ps.setMioFigosita(nuovoLivello, act);
								lblFigosita.setText(String.valueOf(nuovoLivello) + "/100");
							}
							// The item is worn right after purchase by storing 5000 through
							// setMioScarpe, the same value the already-owned branch writes.
							ps.setMioScarpe(5000, act);
							
							
							// Setting the flag to 1 makes later clicks take the wear-only branch
							// and relabels the button on the next onCreateView.
							vs.setMioNegozioTreVestitoCinque(1, act);
							
							String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
							String message = con.getResources().getString(R.string.negoziInternoAlertCinque);
							all.allertamiQuesto(act, title, message);
							
							// The day advances only on a real purchase; wearing an owned item
							// leaves the calendar alone.
							calendar.scattaGiornoSuccessivo(act);
							popViewController();
						}
						else
						{
							
							String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
							String message = con.getResources().getString(R.string.negoziInternoAlertDue);
							all.allertamiQuesto(act, title, message);
							
						}
					}
					else
					{
						// Already owned: no charge, no alert and no day change; the item is just
						// worn and the screen closes.
						ps.setMioScarpe(5000, act);
						popViewController();
					}
				}
				else
				{
					// Same refusal as in NegozioSette, but with the clothing alert title.
					String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
					String message = con.getResources().getString(R.string.negoziInternoAlertTre);
					all.allertamiQuesto(act, title, message);
				}
				
			}
		}
	};
	
	/**
	 * Replaces this detail screen with the NegozioTre list in R.id.main. It does nothing once the
	 * Activity is gone.
	 */
	public void popViewController()
	{
		Activity activity = getActivity();
		if (activity!= null)
		{
			Context con = activity.getApplicationContext();
			FragmentTransaction tx = getFragmentManager().beginTransaction();
			tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziotre.NegozioTre"));
			tx.commit();
		}
	}
	
	/**
	 * Depends on myView, btnNegozioNo and btnNegozioCompra from onCreateView, so it must run after
	 * that. It sets the caption, name and description texts from the resources.
	 */
	public void localizazzioneString()
	{
		Activity myAc = getActivity(); 
		Context con = myAc.getApplicationContext();
		locLblNegozioSoldi = (TextView) myView.findViewById(R.id.locLblNegozioSoldi);
		locLblNegozioFigosita = (TextView) myView.findViewById(R.id.locLblNegozioFigosita);
		locLblNegozioViewName = (TextView) myView.findViewById(R.id.locLblNegozioViewName);
		locLblNegozioViewDescription = (TextView) myView.findViewById(R.id.locLblNegozioViewDescription);
		
		locLblNegozioSoldi.setText(con.getResources().getString(R.string.negoziLblSoldi));
		locLblNegozioFigosita.setText(con.getResources().getString(R.string.negoziLblFigosita));
		locLblNegozioViewName.setText(con.getResources().getString(R.string.negozioTreDetailCinqueViewName));
		locLblNegozioViewDescription.setText(con.getResources().getString(R.string.negozioTreDetailCinqueViewDescription));
		
		btnNegozioNo.setText(con.getResources().getString(R.string.negoziBtnNo));
		
		VestitiGetter vg = new VestitiGetter();
		// Repeats the bought-flag check from onCreateView, so the action button shows Compra or
		// Indossa to match the stored state.
		int giaComprato = vg.getMioNegozioTreVestitoCinque(getActivity());
		
		String stringLocBtnAction;
		if (giaComprato == 0)
		{
			stringLocBtnAction = con.getResources().getString(R.string.negoziBtnCompra);
		}
		else
		{
			stringLocBtnAction = con.getResources().getString(R.string.negozioInternoBtnIndossa);
		}
		btnNegozioCompra.setText(stringLocBtnAction);
	}
}
