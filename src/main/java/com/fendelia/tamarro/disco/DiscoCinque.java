/*
 * Screen for one disco where the player can pay to spend the evening. onCreateView inflates the
 * layout, wires the back, no and go buttons, and shows the current money and date from
 * PersonaGetter and Calendar. Back and no both return to the Disco list. Go charges 13 money
 * unless the stored giornoParola value equals 2, then adds the disco's respect and coolness to the
 * player's reputation and figosita, each capped at 100, and advances the calendar by one day;
 * otherwise it shows an alert. fillView and localizazzioneString need onCreateView to have run
 * first, since they use myView and the bound widgets.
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
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;

public class DiscoCinque extends Fragment {

	
	/**
	 * The listeners below are field initializers, so they exist before onCreateView binds these
	 * buttons to them.
	 */
	Button indietroButton, btnNo ,btnVai;
	TextView lblSoldi, lblDate, locLblSezione ,locLblDescription ,locLblDiscoSoldi;

	/**
	 * Kept so fillView can look up the labels again after creation.
	 */
	View myView;
	
	public DiscoCinque(){

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		myView = inflater.inflate(R.layout.disco_disco_cinque_fragment, container, false);
		
		indietroButton = (Button) myView.findViewById(R.id.indietroButton);
		btnNo = (Button) myView.findViewById(R.id.btnNo);
		btnVai = (Button) myView.findViewById(R.id.btnVai);
		
		// The listener fields were set at construction, so they are non-null here.
		indietroButton.setOnClickListener(indietroButtonPressed);
		btnNo.setOnClickListener(noButtonPressed);
		btnVai.setOnClickListener(vaiButtonPressed);
		
		lblSoldi = (TextView)myView.findViewById(R.id.lblSoldi);
		
		PersonaGetter pg = new PersonaGetter();
		// The current activity is the context PersonaGetter reads the stored player values from.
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
	 * Rereads money and date into the labels so the screen follows later changes; it needs myView,
	 * which is only set in onCreateView.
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
	 * Same target as noButtonPressed: both replace this screen with the Disco list.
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
		    
			// Check
			final Activity act = getActivity();
	    	// The application context is used only to read the alert strings.
	    	Context con = act.getApplicationContext();

	    	int soldi = pg.getMioSoldi(act);
	    	// Entry price: with soldi 20 the player pays and keeps 7, while with 12 the money
	    	// alert is shown and nothing is stored.
	    	int costoDisco = 13;
	    	int giornoParola = pg.getMioGiornoParola(act);
	    	
	    	// Entry is refused only when the stored value is exactly 2; any other value, including
	    	// 0, lets the player continue.
	    	if(giornoParola != 2)
	    	{
	    		if(soldi >= costoDisco)
				{
	    			int discoRispetto = dg.getDiscoTreRispetto(act);
	    			int discoFigosita = dg.getDiscoTreFigosita(act);
	    			int personaReputazione = pg.getMioReputazione(act);
	    			int personaFigosita = pg.getMioFigosita(act);
			    	
			    	// The balance cannot go below zero because the branch is only reached when
			    	// soldi is at least the price.
			    	soldi-=costoDisco;
			    	ps.setMioSoldi(soldi, act);
			    	
			    	// set text
					lblSoldi.setText(String.valueOf(soldi));
					
					// add 
					if(discoRispetto+personaReputazione > 100)
						ps.setMioReputazione(100, act);
					else
						ps.setMioReputazione(discoRispetto+personaReputazione, act);
					
					// Each sum is capped at 100, as reputation is above: figosita 70 plus a disco
					// value of 45 gives 115, so 100 is stored, while 40 plus 45 stores 85.
					if(discoFigosita+personaFigosita > 100)
						ps.setMioFigosita(100, act);
					else
						ps.setMioFigosita(discoFigosita+personaFigosita, act);
					
					// Only a paid visit advances the day; both alert paths leave the date
					// unchanged.
					calendar.scattaGiornoSuccessivo(act);
					lblDate.setText(calendar.showDate(act));
				}
				else
				{
					// Alert for having less money than the price.
					String title  = con.getResources().getString(R.string.discoInternoTitleDisco);
					String message = con.getResources().getString(R.string.discoInternoAlertUno);
					all.allertamiQuesto(act, title, message);
				}
	    	}
	    	else
	    	{
	    		// A separate alert for the giornoParola case, checked before money, so it wins
	    		// even when the player is also short of money.
	    		String title  = con.getResources().getString(R.string.discoInternoTitleDisco);
				String message = con.getResources().getString(R.string.discoInternoAlertDue);
				all.allertamiQuesto(act, title, message);
	    	}
	    	
	    	// Redraws the date on every path; after a paid visit it repeats the update made just
	    	// before.
	    	lblDate.setText(calendar.showDate(act));
		}
	};
	
	/**
	 * Fills the button and label texts from string resources; it must run after onCreateView,
	 * because it uses the bound views and getActivity.
	 */
	public void localizazzioneString(){
		
		Activity myAc =  getActivity();
		Context con = myAc.getApplicationContext();
		
		btnNo.setText(con.getResources().getString(R.string.discoBtnNo));
		btnVai.setText(con.getResources().getString(R.string.discoBtnVai));
		locLblDiscoSoldi.setText(con.getResources().getString(R.string.discoLblSoldi));
		locLblDescription.setText(con.getResources().getString(R.string.discoCinqueDescription));
		locLblSezione.setText(con.getResources().getString(R.string.discoInternoNameDiscoTre));
	}

}
