/*
 * Detail screen for the fifth dealership scooter. onCreateView reads that scooter's stats through
 * MotorinoGetter and shows them together with the player's money, and the buy button runs the
 * purchase. A purchase is refused with an alert on days flagged by Calendar or when money is below
 * the cost. Otherwise it credits 500 if a scooter type is already stored, subtracts the cost,
 * copies all of model five's stats into the player's own scooter settings, raises reputation and
 * returns to the list. The back and no buttons, like a completed purchase, go back through
 * popViewController to the Concessionario list.
 */
package com.fendelia.tamarro.scooter.concessionario;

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

public class MotorinoCinque extends Fragment{

    /**
     * Kept from onCreateView so that localizazzioneString can look up its labels later. That
     * method depends on onCreateView having run first.
     */
    View myView;
	
	/**
	 * The lbl fields show values read in onCreateView, while the loc fields are caption labels
	 * that only localizazzioneString fills.
	 */
	TextView
	lblVelocita, 
	lblMarmitta,
	lblCarburatore,
	lblCilindrata,
	lblFiltro,
	lblCosto,
	lblSoldi,
    locMotorinoCosto,
    locMotorinoSoldi,
	locMotorinoCarburatore,
	locMotorinoMarmitta,
	locMotorinoVelocita,
	locMotorinoFiltro,
	locMotorinoCilindrata;


    Button indietroButton, btnNo, btnCompra;
    View.OnClickListener indietroButtonPressed =  new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            popViewController();

        }
    };

    View.OnClickListener no =  new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            popViewController();
        }
    };

	View.OnClickListener compra =  new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Activity act = getActivity();
       		Context con  = act.getApplicationContext();
       		PersonaGetter pg = new PersonaGetter();
       		PersonaSetter ps = new PersonaSetter();
       		Allertami all = new Allertami();
       		MotorinoGetter mg = new MotorinoGetter();
       		MotorinoSetter ms = new MotorinoSetter();
       		Calendar calendar = new Calendar();
   
       		// When this returns true, the purchase is refused outright with the Cinque alert and
       		// nothing is stored.
       		boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
       		if(!giornoFestivoLavoro){
       		int costo = mg.getMotorinoCinqueCosto(act);
       
        	int soldi = pg.getMioSoldi(act);
        
        	// The check uses the balance before any credit below, so the 500 added for an existing
        	// scooter does not help afford this one.
        	if (soldi >= costo) {
            	int motorinoTipo = mg.getMioMotorinoTipo(act);
            
            	// When a nonzero scooter type is already stored, an alert is shown and 500 is
            	// credited and saved before the cost is taken. For example, with costo 1200 a
            	// balance of 1000 fails the check above, while 1500 becomes 2000 and then 800.
            	if (motorinoTipo != 0)  {
            		String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
    				String message =  con.getResources().getString(R.string.motorinoInternoAlertDue);
            	
    				all.allertamiQuesto(act, title, message);
            	
    				soldi = soldi + 500;
    				ps.setMioSoldi(soldi, act);
    				
            	}
            
            	// This starts from the possibly credited value, so the second setMioSoldi call
            	// overwrites the first and is the one that counts.
            	soldi = soldi - costo;
            	
                ps.setMioSoldi(soldi,act);
            	lblSoldi.setText(String.valueOf(soldi));
            
            	// Type 5 matches this screen's model. The value is set to the purchase cost, and
            	// the remaining setters copy each stat of model five into the player's own
            	// scooter.
            	ms.setMioMotorinoTipo(5, act);
            	ms.setMioMotorinoValore(mg.getMotorinoCinqueCosto(act), act);
            	ms.setMioMotorinoSerbatoio(mg.getMotorinoCinqueSerbatoio(act), act);
            	ms.setMioMotorinoBenzina(mg.getMotorinoCinqueBenzina(act), act);
            	ms.setMioMotorinoVelocita(mg.getMotorinoCinqueVelocita(act), act);
            	ms.setMioMotorinoMarmitta(mg.getMotorinoCinqueMarmitta(act), act);
            	ms.setMioMotorinoCarburatore(mg.getMotorinoCinqueCarburatore(act), act);
            	ms.setMioMotorinoCilindrata(mg.getMotorinoCinqueCilindro(act), act);
            	ms.setMioMotorinoFiltro(mg.getMotorinoCinqueFiltro(act), act);
            	ms.setMioMotorinoEfficienza(mg.getMotorinoCinqueEfficienza(act), act);
              
            	int reputazione = pg.getMioReputazione(act);
            	// Each purchase adds 4 reputation, capped at 100, so 98 becomes 100 rather than
            	// 102.
            	reputazione = reputazione + 4;
            	if (reputazione >= 100) {
                	ps.setMioReputazione(100, act);
            	}else {
            		ps.setMioReputazione(reputazione, act);
            	}      
            
            	String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
    			String message =  con.getResources().getString(R.string.motorinoInternoAlertTre);
    
    			all.allertamiQuesto(act, title, message); 
            	// After the success alert, the list replaces this screen. Both failure paths leave
            	// the screen open so the player sees the alert in place.
            	popViewController();

        	}else {
            
            	String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
    			String message =  con.getResources().getString(R.string.motorinoInternoAlertQuattro);
    
    			all.allertamiQuesto(act, title, message); 
        }
        }else {
        	String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
			String message =  con.getResources().getString(R.string.motorinoInternoAlertCinque);
            	
			all.allertamiQuesto(act, title, message);
        }    
          
            
        }
    }; 
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		myView = inflater.inflate(R.layout.motorino_motorino_cinque_fragment, container, false); 

		indietroButton = (Button) myView.findViewById(R.id.indietroButton);
		btnNo = (Button) myView.findViewById(R.id.btnNo);
		btnCompra = (Button) myView.findViewById(R.id.btnCompra);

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
	
		MotorinoGetter mg = new MotorinoGetter();
         
		Activity act = getActivity();
		Context con  = act.getApplicationContext();
		PersonaGetter pg = new PersonaGetter();
		
		// Stat codes are mapped to text with independent ifs. A code outside the listed ranges
		// leaves the layout's own text in place.
		int velocita = mg.getMotorinoCinqueVelocita(act);
        lblVelocita.setText(String.valueOf(velocita) + " Km/h");

		int marmittaTipo = mg.getMotorinoCinqueMarmitta(act);
		if(marmittaTipo == 0) { lblMarmitta.setText(con.getResources().getString(R.string.motorinoInternoMarmittaStandard)); }
        if(marmittaTipo == 1) { lblMarmitta.setText(con.getResources().getString(R.string.motorinoInternoMarmittaSilenziosa)); }
        if(marmittaTipo == 2) { lblMarmitta.setText(con.getResources().getString(R.string.motorinoInternoMarmittaRumorosa)); }
        if(marmittaTipo == 3) { lblMarmitta.setText(con.getResources().getString(R.string.motorinoInternoMarmittaRumorosissima)); }
	
		int carburatoreTipo = mg.getMotorinoCinqueCarburatore(act);
        // Carburettor codes 0 to 4 map to fixed literal strings rather than string resources,
        // unlike the exhaust labels above.
        if(carburatoreTipo == 0) { lblCarburatore.setText("12/10"); }
        if(carburatoreTipo == 1) { lblCarburatore.setText("16/16"); }
        if(carburatoreTipo == 2) { lblCarburatore.setText("19/19"); }
        if(carburatoreTipo == 3) { lblCarburatore.setText("20/20"); }
        if(carburatoreTipo == 4) { lblCarburatore.setText("24/24"); }
        
		int cilindroTipo = mg.getMotorinoCinqueCilindro(act);
        if(cilindroTipo == 0) { lblCilindrata.setText("50 cc"); }
        if(cilindroTipo == 1) { lblCilindrata.setText("70 cc"); }
        if(cilindroTipo == 2) { lblCilindrata.setText("90 cc"); }
        if(cilindroTipo == 3) { lblCilindrata.setText("120 cc"); }
        if(cilindroTipo == 4) { lblCilindrata.setText("150 cc"); }

        int tipoFiltro = mg.getMotorinoCinqueFiltro(act);
        if(tipoFiltro == 0) { lblFiltro.setText("Standard"); }
        if(tipoFiltro == 1) { lblFiltro.setText("P1"); }
        if(tipoFiltro == 2) { lblFiltro.setText("P2"); }
        if(tipoFiltro == 3) { lblFiltro.setText("P2+"); }
        if(tipoFiltro == 4) { lblFiltro.setText("Extreme"); }

        int costo = mg.getMotorinoCinqueCosto(act);
        // Cost is shown wrapped in dashes, for example 1200 gives "- 1200 € -".
        lblCosto.setText("- " + String.valueOf(costo) + " € -");

        // Shows the current balance. The buy handler updates this same label after a purchase.
        int soldi = pg.getMioSoldi(act);
        lblSoldi.setText(String.valueOf(soldi));

        return myView; 
	}
	
	/**
	 * Fills the caption labels and button texts from string resources. It needs myView, btnCompra
	 * and btnNo from onCreateView, and an attached activity.
	 */
	public void localizazzioneString() {
		
		locMotorinoMarmitta = (TextView) myView.findViewById(R.id.locMotorinoMarmitta);
		locMotorinoVelocita = (TextView) myView.findViewById(R.id.locMotorinoVelocita);
		locMotorinoCarburatore = (TextView) myView.findViewById(R.id.locMotorinoCarburatore);
		locMotorinoCilindrata = (TextView) myView.findViewById(R.id.locMotorinoCilindrata);
		locMotorinoFiltro = (TextView) myView.findViewById(R.id.locMotorinoFiltro);
		locMotorinoCosto = (TextView) myView.findViewById(R.id.locMotorinoCosto);
		locMotorinoSoldi = (TextView) myView.findViewById(R.id.locMotorinoSoldi);

		Activity act = getActivity();
        Context con  = act.getApplicationContext();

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
     * Returns to the dealership list by replacing R.id.main with a new Concessionario, whose
     * onCreateView reloads the model. Without an activity it does nothing.
     */
    public void popViewController() {
        Activity activity = getActivity();
        if(activity != null) {
            Context con = activity.getApplicationContext();
            FragmentTransaction tx = getFragmentManager().beginTransaction();
            tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scooter.concessionario.Concessionario"));
            tx.commit();
        }
    }
}
