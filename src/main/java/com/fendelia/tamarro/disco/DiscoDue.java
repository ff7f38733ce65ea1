/*
 * Screen for a second disco with a stricter, costlier entry. Back and no return to the Disco list.
 * The go button runs its checks in a fixed order, and the first one that fails picks the alert:
 * clothes, then scooter type, then fuel, then giornoParola, then money. A successful visit charges
 * 100, adds the disco's respect and coolness to reputation and figosita (each capped at 100), and
 * advances one day. Being badly dressed or short of money also advances the day, while the
 * scooter, fuel and giornoParola refusals do not. fillView and localizazzioneString depend on the
 * views bound in onCreateView.
 */
package com.fendelia.tamarro.disco;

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
import com.fendelia.tamarro.helper.DiscoGetter;
import com.fendelia.tamarro.helper.MotorinoGetter;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;

public class DiscoDue extends Fragment {
	
	/**
	 * Bound in onCreateView to the listener fields declared further down.
	 */
	Button indietroButton, btnNo ,btnVai;
	TextView lblSoldi, lblDate, locLblSezione ,locLblDescription ,locLblDiscoSoldi;

	/**
	 * Kept so fillView can find the money and date labels again.
	 */
	View myView;
	
	public DiscoDue(){

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		myView = inflater.inflate(R.layout.disco_disco_due_fragment, container, false);
		
		indietroButton = (Button) myView.findViewById(R.id.indietroButton);
		btnNo = (Button) myView.findViewById(R.id.btnNo);
		btnVai = (Button) myView.findViewById(R.id.btnVai);
		
		indietroButton.setOnClickListener(indietroButtonPressed);
		btnNo.setOnClickListener(noButtonPressed);
		btnVai.setOnClickListener(vaiButtonPressed);
		
		lblSoldi = (TextView)myView.findViewById(R.id.lblSoldi);
		
		PersonaGetter pg = new PersonaGetter();
		int soldi = pg.getMioSoldi(getActivity());
		
		lblSoldi.setText(String.valueOf(soldi));
		
		////////////// data
		
		lblDate = (TextView)myView.findViewById(R.id.lblDate);
		Calendar calendar = new Calendar();
		lblDate.setText(calendar.showDate(getActivity()));
		
		///////////////
		
		locLblSezione = (TextView)myView.findViewById(R.id.locLblSezione);
		locLblDescription = (TextView)myView.findViewById(R.id.locLblDescription);
		locLblDiscoSoldi = (TextView)myView.findViewById(R.id.locLblDiscoSoldi);
		
		return myView;
	}
	
	/**
	 * Refreshes money and date; calling it before onCreateView fails, because myView is still
	 * null.
	 */
	public void fillView(){

		lblSoldi = (TextView)myView.findViewById(R.id.lblSoldi);
		
		PersonaGetter pg = new PersonaGetter();
		int soldi = pg.getMioSoldi(getActivity());
		
		lblSoldi.setText(String.valueOf(soldi));
		
		////////////// data
		
		lblDate = (TextView)myView.findViewById(R.id.lblDate);
		Calendar calendar = new Calendar();
		lblDate.setText(calendar.showDate(getActivity()));
		
		///////////////
		
	}
	
	/**
	 * Back and no behave the same: each replaces this screen with the Disco list when an activity
	 * is present.
	 */
	View.OnClickListener indietroButtonPressed = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			final Activity activity = getActivity();

			if (activity != null) {
				Context con = activity.getApplicationContext();

				FragmentTransaction tx = getFragmentManager().beginTransaction();
				tx.replace(R.id.main,
						Fragment.instantiate(con,
								"com.fendelia.tamarro.disco.Disco"));
				tx.commit();
			}
		}
	};
	
	View.OnClickListener noButtonPressed = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			final Activity activity = getActivity();

			if (activity != null) {
				Context con = activity.getApplicationContext();

				FragmentTransaction tx = getFragmentManager().beginTransaction();
				tx.replace(R.id.main,
						Fragment.instantiate(con,
								"com.fendelia.tamarro.disco.Disco"));
				tx.commit();
			}
		}
	};
	
	View.OnClickListener vaiButtonPressed = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			// Helpers		
			PersonaGetter pg = new PersonaGetter();
			PersonaSetter ps = new PersonaSetter();
			DiscoGetter dg = new DiscoGetter();
			Calendar calendar = new Calendar();
			Allertami all = new Allertami();
			MotorinoGetter mg = new MotorinoGetter();
		    
			// Check
			final Activity act = getActivity();
	    	Context con = act.getApplicationContext();

	    	int soldi = pg.getMioSoldi(act);
	    	// Entry price: with soldi 150 the player pays and keeps 50, while with 99 the money
	    	// alert appears.
	    	int costoDisco = 100;
	    	int giornoParola = pg.getMioGiornoParola(act);
	    	
	    	// All equipment values are read up front, but fuel is only read once a scooter type is
	    	// known to be non-zero.
	    	int motorinoTipo = mg.getMioMotorinoTipo(act);
			int scarpeTipo = pg.getMioScarpe(act);
			int pantaloniTipo = pg.getMioPantaloni(act);
			int giaccaTipo = pg.getMioGiacca(act);
			
			// Starts true and is only cleared by the check below.
			boolean vestitoBene = true;
			
			// Any of the three values at 0 fails the check; shoes 2, trousers 1 and jacket 0 give
			// false.
			if(scarpeTipo == 0 || pantaloniTipo == 0 || giaccaTipo == 0)
				vestitoBene = false;
			
			if(vestitoBene)
			{
				// A type of 0 stops here with the AlertQuattro message.
				if(motorinoTipo != 0)
				{
					int benzina = mg.getMioMotorinoBenzina(act);
					// Fuel must be strictly positive; a stored 0 or a negative value shows the
					// AlertTre message.
					if(benzina > 0)
					{				
						// Here the value 0 refuses entry, unlike the cheaper disco screen, where
						// only 2 does.
						if(giornoParola != 0)
				    	{
				    		if(soldi >= costoDisco)
							{
				    			int discoRispetto = dg.getDiscoSetteRispetto(act);
				    			int discoFigosita = dg.getDiscoSetteFigosita(act);
				    			int personaReputazione = pg.getMioReputazione(act);
				    			int personaFigosita = pg.getMioFigosita(act);
						    	
						    	// The balance stays at zero or above because the branch requires
						    	// soldi to be at least the price.
						    	soldi-=costoDisco;
						    	ps.setMioSoldi(soldi, act);
						    	
						    	// set text
								lblSoldi.setText(String.valueOf(soldi));
								
								// add 
								if(discoRispetto+personaReputazione > 100)
									ps.setMioReputazione(100, act);
								else
									ps.setMioReputazione(discoRispetto+personaReputazione, act);
								
								// Each sum is capped at 100, the same as reputation just above: 90
								// plus 20 stores 100, while 50 plus 20 stores 70.
								if(discoFigosita+personaFigosita > 100)
									ps.setMioFigosita(100, act);
								else
									ps.setMioFigosita(discoFigosita+personaFigosita, act);
								
								// The day advances after stats and money are saved, so the next
								// day starts with the updated values.
								calendar.scattaGiornoSuccessivo(act);
								lblDate.setText(calendar.showDate(act));
							}
							else
							{
								String title  = con.getResources().getString(R.string.discoInternoTitleDisco);
								String message = con.getResources().getString(R.string.discoInternoAlertUno);
								all.allertamiQuesto(act, title, message);
								// A refusal for lack of money still costs a day.
								calendar.scattaGiornoSuccessivo(act);
								lblDate.setText(calendar.showDate(act));
							}
				    	}
				    	else
				    	{
				    		String title  = con.getResources().getString(R.string.discoInternoTitleDisco);
							String message = con.getResources().getString(R.string.discoInternoAlertDue);
							all.allertamiQuesto(act, title, message);
				    	}
					}
					else
					{
						// AlertTre marks the empty-tank case; the date stays as it was.
						String title  = con.getResources().getString(R.string.discoInternoTitleDisco);
						String message = con.getResources().getString(R.string.discoInternoAlertTre);
						all.allertamiQuesto(act, title, message);
					}
					
				}
				else
				{
					// AlertQuattro marks the case with no scooter type set.
					String title  = con.getResources().getString(R.string.discoInternoTitleDisco);
					String message = con.getResources().getString(R.string.discoInternoAlertQuattro);
					all.allertamiQuesto(act, title, message);
				}
			}
			else
			{
				// Clothes are checked first, so a player with no jacket and no fuel sees this
				// message, and the day advances.
				String title  = con.getResources().getString(R.string.discoInternoTitleDisco);
				String message = con.getResources().getString(R.string.discoInternoAlertCinque);
				all.allertamiQuesto(act, title, message);
				calendar.scattaGiornoSuccessivo(act);
				lblDate.setText(calendar.showDate(act));
			}
				    	
	    	// Final redraw of the date on every path, including the refusals that did not change
	    	// it.
	    	lblDate.setText(calendar.showDate(act));
		}
	};
	
	/**
	 * Sets the localized texts; it uses getActivity and the views bound in onCreateView, so it
	 * must run after them.
	 */
	public void localizazzioneString(){
		
		Activity myAc =  getActivity();
		Context con = myAc.getApplicationContext();
		
		btnNo.setText(con.getResources().getString(R.string.discoBtnNo));
		btnVai.setText(con.getResources().getString(R.string.discoBtnVai));
		locLblDiscoSoldi.setText(con.getResources().getString(R.string.discoLblSoldi));
		locLblDescription.setText(con.getResources().getString(R.string.discoDueDescription));
		locLblSezione.setText(con.getResources().getString(R.string.discoInternoNameDiscoSette));
	}

}
