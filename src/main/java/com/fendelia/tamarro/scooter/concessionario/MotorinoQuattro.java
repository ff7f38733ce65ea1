/*
 * Offers one scooter model for sale by reading its specs and price through MotorinoGetter and the
 * player's money through PersonaGetter. onCreateView inflates the layout, binds the back, no and
 * buy buttons and fills the labels once. The buy listener checks the calendar flag and the balance
 * in that order. On success it charges the player, writes all of this model's stats into the owned
 * scooter with type 4 and adds reputation. Every exit goes through popViewController back to the
 * Concessionario screen in R.id.main.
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

public class MotorinoQuattro extends Fragment {

    Button indietroButton;
    Button btnCompra;
    Button btnNo;
    View myView;

    /**
     * Caption views; they are assigned only by localizazzioneString and are null before it runs.
     */
    TextView locMotorinoVelocita;
    TextView locMotorinoMarmitta;
    TextView locMotorinoCarburatore;
    TextView locMotorinoCilindrata;
    TextView locMotorinoFiltro;
    TextView locMotorinoCosto;
    TextView locMotorinoSoldi;


    /**
     * Value views set in onCreateView; lblSoldi is overwritten again after a purchase.
     */
    TextView lblVelocita;
    TextView lblMarmitta;
    TextView lblCarburatore;
    TextView lblCilindrata;
    TextView lblFiltro;
    TextView lblCosto;
    TextView lblSoldi;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager inserts the returned view; the view
        // is kept in myView for localizazzioneString.
        myView = inflater.inflate(R.layout.motorino_motorino_quattro_fragment, container, false);


        indietroButton = (Button)myView.findViewById(R.id.indietroButton);
        btnNo = (Button)myView.findViewById(R.id.btnNo);
        btnCompra = (Button)myView.findViewById(R.id.btnCompra);

        // Listener fields are initialised when the fragment is constructed, before this method
        // runs, so they are non-null here.
        indietroButton.setOnClickListener(indietroButtonPressed);
        btnNo.setOnClickListener(no);
        btnCompra.setOnClickListener(compra);


        lblVelocita = (TextView)myView.findViewById(R.id.lblVelocita);
        lblMarmitta = (TextView)myView.findViewById(R.id.lblMarmitta);
        lblCarburatore = (TextView)myView.findViewById(R.id.lblCarburatore);
        lblCilindrata = (TextView)myView.findViewById(R.id.lblCilindrata);
        lblFiltro = (TextView)myView.findViewById(R.id.lblFiltro);
        lblCosto = (TextView)myView.findViewById(R.id.lblCosto);
        lblSoldi = (TextView)myView.findViewById(R.id.lblSoldi);

        MotorinoGetter mg = new MotorinoGetter();
        Activity act = getActivity();
        // The application context is used only to look up string resources; the getters receive
        // the activity.
        Context con = act.getApplicationContext();
        PersonaGetter pg = new PersonaGetter();

        //velocita

        int velocita = mg.getMotorinoQuattroVelocita(act);
        // The stored integer is shown with the unit added, e.g. 60 becomes "60 Km/h".
        lblVelocita.setText((String.valueOf(velocita))+" Km/h");

        //marmitta

        int marmittaTipo = mg.getMotorinoQuattroMarmitta(act);

        // Exhaust codes 0 to 3 choose a localized name; an out-of-range code matches no branch and
        // the layout text stays.
        if (marmittaTipo == 0){
            lblMarmitta.setText(con.getResources().getString(R.string.motorinoInternoMarmittaStandard));
        }
        if (marmittaTipo == 1){
            lblMarmitta.setText(con.getResources().getString(R.string.motorinoInternoMarmittaSilenziosa));
        }
        if (marmittaTipo == 2){
            lblMarmitta.setText(con.getResources().getString(R.string.motorinoInternoMarmittaRumorosa));
        }
        if (marmittaTipo == 3){
            lblMarmitta.setText(con.getResources().getString(R.string.motorinoInternoMarmittaRumorosissima));
        }

        //carburatore

        int carburatoreTipo = mg.getMotorinoQuattroCarburatore(act);

        // Carburettor codes 0 to 4 map to literal sizes, e.g. code 3 shows "20/20"; other codes
        // change nothing.
        if (carburatoreTipo == 0){
            lblCarburatore.setText("12/10");
        }
        if (carburatoreTipo == 1){
            lblCarburatore.setText("16/16");
        }
        if (carburatoreTipo == 2){
            lblCarburatore.setText("19/19");
        }
        if (carburatoreTipo == 3){
            lblCarburatore.setText("20/20");
        }
        if (carburatoreTipo == 4){
            lblCarburatore.setText("24/24");
        }

        // cilindro

        int cilindroTipo = mg.getMotorinoQuattroCilindro(act);

        // Displacement codes 0 to 4 map to 50, 70, 90, 120 and 150 cc.
        if (cilindroTipo == 0){
            lblCilindrata.setText("50 cc");
        }
        if (cilindroTipo== 1){
            lblCilindrata.setText("70 cc");
        }
        if (cilindroTipo == 2){
            lblCilindrata.setText("90 cc");
        }
        if (cilindroTipo == 3){
            lblCilindrata.setText("120 cc");
        }
        if (cilindroTipo == 4){
            lblCilindrata.setText("150 cc");
        }

        //filtro

        int tipoFiltro = mg.getMotorinoQuattroFiltro(act);

        // Filter codes 0 to 4 map to literal names; e.g. code 4 shows "Extreme".
        if (tipoFiltro == 0){
            lblFiltro.setText("Standard");
        }
        if (tipoFiltro == 1){
            lblFiltro.setText("P1");
        }
        if (tipoFiltro == 2){
            lblFiltro.setText("P2");
        }
        if (tipoFiltro == 3){
            lblFiltro.setText("P2+");
        }
        if (tipoFiltro == 4){
            lblFiltro.setText("Extreme");
        }

        //costo

        int costo = mg.getMotorinoQuattroCosto(act);
        // Shown between dashes with the euro sign, e.g. 2500 becomes "- 2500 € -".
        lblCosto.setText("- "+(String.valueOf(costo))+" € -");

        //soldi

        int soldi = pg.getMioSoldi(act);
        // Balance as it was when the view was built; only a successful purchase refreshes it.
        lblSoldi.setText(String.valueOf(soldi));

        return myView;
    }


    /**
     * Both back and no only navigate away; nothing is saved.
     */
    View.OnClickListener indietroButtonPressed  =  new View.OnClickListener() {

        public void onClick(View v) {
            popViewController();
        }
    };

    View.OnClickListener no  =  new View.OnClickListener() {

        public void onClick(View v) {
            popViewController();
        }
    };

    View.OnClickListener compra  =  new View.OnClickListener() {

        // Steps run in a fixed order: the calendar flag, then the money check, then the writes. A
        // failed check shows one alert and stays here.
        public void onClick(View v) {

            Activity act = getActivity();
            Context con = act.getApplicationContext();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();
            Allertami all = new Allertami();
            MotorinoGetter mg = new MotorinoGetter();
            MotorinoSetter ms = new MotorinoSetter();
            Calendar calendar = new Calendar();

            // controllare giorno del mese festivo-wk


            boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);

            // A true result from giornoFestivoLavoro blocks the sale with the AlertCinque message
            // and writes nothing.
            if (giornoFestivoLavoro == false) {

                //controllare soldi

                int costo = mg.getMotorinoQuattroCosto(act);
                int soldi = pg.getMioSoldi(act);

                // The comparison is inclusive: 2500 money against a 2500 price succeeds and leaves
                // 0.
                if (soldi >= costo) {

                    int motorinoTipo = mg.getMioMotorinoTipo(act);

                    // A nonzero type means a scooter is already owned. The AlertDue message is
                    // shown, and 500 is credited and saved first. Example: 2200 money, 2500 price,
                    // a scooter owned: 2700, then 200.
                    if (motorinoTipo != 0) {

                        //allert not uno

                        String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
                        String message = con.getResources().getString(R.string.motorinoInternoAlertDue);
                        all.allertamiQuesto(act, title, message);
                        soldi = soldi+500;
                        ps.setMioSoldi(soldi, act);

                    }
                    // The second save overwrites the first, so the stored balance is soldi, plus
                    // 500 if a scooter was owned, minus costo; the label shows that result.
                    soldi = soldi - costo;
                    ps.setMioSoldi(soldi, act);
                    lblSoldi.setText(String.valueOf(soldi));

                    //comprare motorino

                    ms.setMioMotorinoTipo(4, act);
                    ms.setMioMotorinoValore(mg.getMotorinoQuattroCosto(act), act);
                    ms.setMioMotorinoSerbatoio(mg.getMotorinoQuattroSerbatoio(act), act);
                    ms.setMioMotorinoBenzina(mg.getMotorinoQuattroBenzina(act), act);
                    ms.setMioMotorinoVelocita(mg.getMotorinoQuattroVelocita(act), act);
                    ms.setMioMotorinoMarmitta(mg.getMotorinoQuattroMarmitta(act), act);
                    ms.setMioMotorinoCarburatore(mg.getMotorinoQuattroCarburatore(act), act);
                    ms.setMioMotorinoCilindrata(mg.getMotorinoQuattroCilindro(act), act);
                    ms.setMioMotorinoFiltro(mg.getMotorinoQuattroFiltro(act), act);
                    ms.setMioMotorinoEfficienza(mg.getMotorinoQuattroEfficienza(act), act);
                    //reputazione

                    int reputazione = pg.getMioReputazione(act);
                    // Adds 4 and clamps at 100, e.g. 97 becomes 101 and is saved as 100, while 40
                    // is saved as 44.
                    reputazione = reputazione + 4;
                    if (reputazione >= 100) {
                        ps.setMioReputazione(100, act);
                    } else {
                        ps.setMioReputazione(reputazione, act);
                    }

                    //allert not due

                    String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
                    String message = con.getResources().getString(R.string.motorinoInternoAlertTre);
                    all.allertamiQuesto(act, title, message);

                    // Runs only after a completed purchase; refusals keep the user on this page.
                    popViewController();

                } else {

                    //NON Ê ABBASTANZA BEN

                    String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
                    String message = con.getResources().getString(R.string.motorinoInternoAlertQuattro);
                    all.allertamiQuesto(act, title, message);

                }

            } else {

                //allert non cinque

                String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
                String message = con.getResources().getString(R.string.motorinoInternoAlertCinque);
                all.allertamiQuesto(act, title, message);

            }
        }

    };


    /**
     * Looks up the caption views in myView and fills them and the two button labels with localized
     * strings. It depends on onCreateView having set myView, btnCompra and btnNo, and on the
     * fragment being attached.
     */
    public void localizazzioneString () {

        locMotorinoMarmitta =  (TextView)myView.findViewById(R.id.locMotorinoMarmitta);
        locMotorinoVelocita =  (TextView)myView.findViewById(R.id.locMotorinoVelocita);
        locMotorinoCarburatore =  (TextView)myView.findViewById(R.id.locMotorinoCarburatore);
        locMotorinoCilindrata =  (TextView)myView.findViewById(R.id.locMotorinoCilindrata);
        locMotorinoFiltro =  (TextView)myView.findViewById(R.id.locMotorinoFiltro);
        locMotorinoCosto =  (TextView)myView.findViewById(R.id.locMotorinoCosto);
        locMotorinoSoldi =  (TextView)myView.findViewById(R.id.locMotorinoSoldi);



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
     * Returns silently if the fragment has no activity. Otherwise it swaps the R.id.main content
     * for a fresh instance of the class named by the string; because the lookup is by name, a
     * moved or renamed Concessionario class must be updated here. The transaction adds no
     * back-stack entry.
     */
    public void popViewController() {
        Activity  act = getActivity();
        if (act != null) {
            Context con = act.getApplicationContext();
            FragmentTransaction tx = getFragmentManager().beginTransaction();
            tx.replace(R.id.main, Fragment.instantiate(con,
                    "com.fendelia.tamarro.scooter.concessionario.Concessionario"));
            tx.commit();
        }
    }

}
