/*
 * Shows one scooter model's stats for sale and lets the player buy it. onCreateView inflates the
 * layout, wires three buttons and fills the labels with values read through MotorinoGetter and
 * PersonaGetter for the hosting activity. The buy listener checks a calendar condition and the
 * player's money. On success it writes money, scooter stats and reputation back through
 * PersonaSetter and MotorinoSetter, and each outcome shows an alert through Allertami. The back
 * button, the decline button and a completed purchase all leave through popViewController, which
 * swaps the Concessionario fragment into the main container.
 */
package com.fendelia.tamarro.scooter.concessionario;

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

public class MotorinoUno extends Fragment {
	/**
	 * Holds the inflated view so that localizazzioneString can reach its children after
	 * onCreateView returns.
	 */
	View myView;
	/**
	 * Value labels filled in onCreateView; lblSoldi is rewritten after a purchase so the shown
	 * money matches the stored balance.
	 */
	TextView lblVelocita,lblMarmitta,lblCarburatore,lblCilindrata,lblFiltro,lblCosto,lblSoldi;
	/**
	 * Caption labels, looked up and filled only inside localizazzioneString.
	 */
	TextView locMotorinoMarmitta, locMotorinoVelocita,locMotorinoCarburatore, locMotorinoCilindrata,locMotorinoFiltro,locMotorinoCosto,locMotorinoSoldi;
	Button indietroButton,btnNo,btnCompra;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		myView = inflater.inflate(R.layout.motorino_motorino_uno_fragment, container, false);
		indietroButton = (Button) myView.findViewById(R.id.indietroButton);
		btnNo = (Button) myView.findViewById(R.id.btnNo);
		btnCompra = (Button) myView.findViewById(R.id.btnCompra);
		// The listener fields are set by field initialisers when the fragment is constructed, so
		// they already exist when this runs.
		indietroButton.setOnClickListener(indietroButtonPressed);
		btnNo.setOnClickListener(no);
		btnCompra.setOnClickListener(compra);
		lblVelocita = (TextView) myView.findViewById(R.id.lblVelocita);
		lblMarmitta = (TextView) myView.findViewById(R.id.lblMarmitta);
		lblCarburatore = (TextView) myView.findViewById(R.id.lblCarburatore);
		lblCilindrata = (TextView) myView.findViewById(R.id.lblCilindrata);
		lblFiltro = (TextView) myView.findViewById(R.id.lblFiltro);
		lblCosto = (TextView) myView.findViewById(R.id.lblCosto);
		lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
		
		
		//applicazione helper
		MotorinoGetter mg = new MotorinoGetter();
		// The helpers are handed the activity itself, while string resources are read through its
		// application context.
		Activity act = getActivity();
		Context con = act.getApplicationContext();
		PersonaGetter pg = new PersonaGetter();
		
	//settaggi iniziali delle stringhe
		//velocita
		int velocita = mg.getMotorinoUnoVelocita(act);
		lblVelocita.setText(String.valueOf(velocita) + " Km/h");
		//marmitta
		int marmittaTipo = mg.getMotorinoUnoMarmitta(act);
		// Each code maps to one string; a code outside 0 to 3 matches no branch, and the label
		// keeps the text the layout gave it.
		if (marmittaTipo == 0){lblMarmitta.setText(con.getResources().getString(R.string.motorinoInternoMarmittaStandard));}
		if (marmittaTipo == 1){lblMarmitta.setText(con.getResources().getString(R.string.motorinoInternoMarmittaSilenziosa));}
		if (marmittaTipo == 2){lblMarmitta.setText(con.getResources().getString(R.string.motorinoInternoMarmittaRumorosa));}
		if (marmittaTipo == 3){lblMarmitta.setText(con.getResources().getString(R.string.motorinoInternoMarmittaRumorosissima));}
		//carburatore
		int carburatoreTipo = mg.getMotorinoUnoCarburatore(act);
		// Carburettor, displacement and filter codes each run from 0 to 4; any other value leaves
		// the label unchanged in the same way.
		if (carburatoreTipo == 0){lblCarburatore.setText("12/10");}
		if (carburatoreTipo == 1){lblCarburatore.setText("16/16");}
		if (carburatoreTipo == 2){lblCarburatore.setText("19/19");}
		if (carburatoreTipo == 3){lblCarburatore.setText("20/20");}
		if (carburatoreTipo == 4){lblCarburatore.setText("24/24");}
		//cilindrata
		int cilindroTipo = mg.getMotorinoUnoCilindro(act);
		if (cilindroTipo == 0){lblCilindrata.setText("50 cc");}
		if (cilindroTipo == 1){lblCilindrata.setText("70 cc");}
		if (cilindroTipo == 2){lblCilindrata.setText("90 cc");}
		if (cilindroTipo == 3){lblCilindrata.setText("120 cc");}
		if (cilindroTipo == 4){lblCilindrata.setText("150 cc");}
		//filtro
		int tipoFiltro = mg.getMotorinoUnoFiltro(act);
		if (tipoFiltro == 0){lblFiltro.setText("Standard");}
		if (tipoFiltro == 1){lblFiltro.setText("P1");}
		if (tipoFiltro == 2){lblFiltro.setText("P2");}
		if (tipoFiltro == 3){lblFiltro.setText("P2+");}
		if (tipoFiltro == 4){lblFiltro.setText("Extreme");}
		//costo
		int costo = mg.getMotorinoUnoCosto(act);
		// For a cost of 600 the label reads "- 600 € -".
		lblCosto.setText("- " + String.valueOf(costo) + " € -");
		//soldi
		int soldi = pg.getMioSoldi(act);
		// Shows the player's money next to the price, so the two can be compared on screen before
		// buying.
		lblSoldi.setText(String.valueOf(soldi));
		
		return myView;
	}
		
	/**
	 * Replaces the caption labels and the two button texts with string resources; it reads myView,
	 * so it can only run after onCreateView has inflated the layout.
	 */
	public void localizazzioneString(){
		 locMotorinoMarmitta = (TextView) myView.findViewById(R.id.locMotorinoMarmitta);
		 locMotorinoVelocita = (TextView) myView.findViewById(R.id.locMotorinoVelocita);
		 locMotorinoCarburatore = (TextView) myView.findViewById(R.id.locMotorinoCarburatore);
		 locMotorinoCilindrata = (TextView) myView.findViewById(R.id.locMotorinoCilindrata);
		 locMotorinoFiltro = (TextView) myView.findViewById(R.id.locMotorinoFiltro);
		 locMotorinoCosto = (TextView) myView.findViewById(R.id.locMotorinoCosto);
		 locMotorinoSoldi = (TextView) myView.findViewById(R.id.locMotorinoSoldi);
		 Activity act = getActivity();
		 Context con = act.getApplicationContext();
		 
		 locMotorinoCarburatore.setText(con.getResources().getString(R.string.motorinoLblCarburatore));
		 locMotorinoCilindrata.setText(con.getResources().getString(R.string.motorinoLblCilindrata));
		 locMotorinoCosto.setText(con.getResources().getString(R.string.motorinoLblCosto));
		 locMotorinoFiltro.setText(con.getResources().getString(R.string.motorinoLblFiltro));
		 locMotorinoMarmitta.setText(con.getResources().getString(R.string.motorinoLblMarmitta));
		 locMotorinoSoldi.setText(con.getResources().getString(R.string.motorinoLblSoldi));
		 locMotorinoVelocita.setText(con.getResources().getString(R.string.motorinoLblVelocita));
		 
		 btnCompra.setText(con.getResources().getString(R.string.motorinoBtnCompra));
		 btnNo.setText(con.getResources().getString(R.string.motorinoBtnNo));
		 
	}
	
	/**
	 * Back button: leaves without changing any stored value.
	 */
	OnClickListener indietroButtonPressed = new OnClickListener() {
		@Override
		public void onClick(View v) {
			popViewController();

		}
	};
	
	/**
	 * Decline button behaves exactly like the back button.
	 */
	OnClickListener no = new OnClickListener() {
		@Override
		public void onClick(View v) {
			popViewController();
		}
	};
	
	/**
	 * Buy handler; every path ends in exactly one alert, and only a successful purchase also
	 * leaves the screen.
	 */
	OnClickListener compra = new OnClickListener() {
		@Override
		public void onClick(View v) {
			//applicazione helper
			Activity act = getActivity();
			Context con = act.getApplicationContext();
			PersonaGetter pg = new PersonaGetter();
			PersonaSetter ps = new PersonaSetter();
			Allertami all = new Allertami();
			MotorinoGetter mg = new MotorinoGetter();
			MotorinoSetter ms = new MotorinoSetter();
			Calendar calendar = new Calendar();
			
			// The purchase is attempted only when this check returns false; otherwise the fifth
			// alert is shown and nothing is stored.
			boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act); 
			if (giornoFestivoLavoro == false){
				
			
			//definiamo le variabili
			int costo = mg.getMotorinoUnoCosto(act);
			// Both values are read from the helpers on each click rather than from the labels, so
			// they reflect any change made since the screen was built.
			int soldi = pg.getMioSoldi(act);
			//fase 1 certifichiamo che se l'utente ha abbastanza soldi o no
			if (soldi >= costo){
				
				// A non-zero type triggers the second alert and a flat credit of 500, which is
				// added after the affordability check. For example, with money 800, cost 600 and a
				// non-zero type, 1300 is saved first, then 700.
				int motorinoTipo = mg.getMioMotorinoTipo(act);
				
				if (motorinoTipo != 0){
					String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
					String message = con.getResources().getString(R.string.motorinoInternoAlertDue);
					all.allertamiQuesto(act, title, message);
					soldi = soldi + 500;
					ps.setMioSoldi(soldi, act);}
				
				//setto tutte le statistiche del motorino
				
				soldi = soldi - costo;
				// The stored balance and the on-screen lblSoldi are updated together.
				ps.setMioSoldi(soldi, act);
				lblSoldi.setText(String.valueOf(soldi));
				// Type 1 is what this screen stores. The remaining stats are copied one by one
				// from this model's values, and its cost is stored as the value.
				ms.setMioMotorinoTipo(1, act);
				ms.setMioMotorinoValore(mg.getMotorinoUnoCosto(act), act);
				ms.setMioMotorinoSerbatoio(mg.getMotorinoUnoSerbatoio(act), act);
				ms.setMioMotorinoBenzina(mg.getMotorinoUnoBenzina(act), act);
				ms.setMioMotorinoVelocita(mg.getMotorinoUnoVelocita(act), act);
				ms.setMioMotorinoMarmitta(mg.getMotorinoUnoMarmitta(act), act);
				ms.setMioMotorinoCarburatore(mg.getMotorinoUnoCarburatore(act), act);
		 		ms.setMioMotorinoCilindrata(mg.getMotorinoUnoCilindro(act), act);
		 		ms.setMioMotorinoFiltro(mg.getMotorinoUnoFiltro(act), act);
		 		ms.setMioMotorinoEfficienza(mg.getMotorinoUnoEfficienza(act), act);
				//aumentiamo la reputazione
				int reputazione = pg.getMioReputazione(act);
		 		// Reputation grows by 4 and is capped at 100; for example, 98 becomes 102 and is
		 		// stored as 100.
		 		reputazione = reputazione + 4;
		 		if (reputazione >= 100){ps.setMioReputazione(100, act);}
		 		else{ps.setMioReputazione(reputazione, act);}
				//allertiamo l'utente e usciamo dall'acquisto
		 		String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
				String message = con.getResources().getString(R.string.motorinoInternoAlertTre);
				all.allertamiQuesto(act, title, message);
				// Only the successful branch leaves the screen, right after its alert is shown.
				popViewController();
			} else{
				// Not enough money: only the fourth alert is shown, nothing is stored and the
				// screen stays open.
				String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
				String message = con.getResources().getString(R.string.motorinoInternoAlertQuattro);
				all.allertamiQuesto(act, title, message);
			}} else{
				String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
				String message = con.getResources().getString(R.string.motorinoInternoAlertCinque);
				all.allertamiQuesto(act, title, message);
			}
		}
	};
	
	/**
	 * Puts a new Concessionario instance in the R.id.main container in place of this fragment. The
	 * transaction is not added to the back stack. If getActivity returns null, nothing happens.
	 */
	public void popViewController(){
		Activity activity = getActivity();
		if(activity != null){
			Context con = activity.getApplicationContext();
			FragmentTransaction tx = getFragmentManager().beginTransaction();
			// The fragment is created from its fully qualified class name at run time, so this
			// string must match the class's actual package and name.
			tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scooter.concessionario.Concessionario"));
			tx.commit();
		}
	}
	
	


}
