/*
 * Shows the dealership screen for one scooter offer and lets the player buy it. onCreateView reads
 * the offer's stats through MotorinoGetter, turns their integer codes into display text and shows
 * the player's money from PersonaGetter. The compra listener checks the calendar flag and then the
 * balance. On success it credits 500 when a scooter is already owned, deducts the price, copies
 * each stat of the offer into the player's own scooter through MotorinoSetter, raises reputation
 * and returns to the dealership list. The back button, the no button and a completed purchase all
 * leave through popViewController.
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

public class MotorinoSei extends Fragment {

    /**
     * Root of the inflated layout, kept so localizazzioneString can look up views after
     * onCreateView returns; it is null before then.
     */
    View myView;
    Button btnCompra, indietroButton, btnNo;
    /**
     * Value labels filled in onCreateView; lblSoldi is also rewritten by the compra listener after
     * a purchase.
     */
    TextView lblVelocita, lblMarmitta, lblCarburatore, lblCilindrata, lblFiltro, lblCosto, lblSoldi;
    /**
     * Caption labels, looked up only inside localizazzioneString, so they stay null until that
     * method has run.
     */
    TextView locMotorinoVelocita, locMotorinoMarmitta, locMotorinoCarburatore, locMotorinoCilindrata, locMotorinoFiltro, locMotorinoCosto, locMotorinoSoldi;

    /**
     * The back button and the no button below behave the same way: both leave the screen without
     * changing any saved state.
     */
    View.OnClickListener indietroButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            popViewController();
        }
    };
    View.OnClickListener no = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            popViewController();
        }
    };
    /**
     * Purchase flow. Each outcome ends with one alert through allertamiQuesto, and only the
     * successful path leaves the screen.
     */
    View.OnClickListener compra = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Activity act = getActivity();
            Context con = act.getApplicationContext();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();
            Allertami all = new Allertami();
            MotorinoGetter mg = new MotorinoGetter();
            MotorinoSetter ms = new MotorinoSetter();
            Calendar calendar = new Calendar();

            // Nothing is bought unless giornoFestivoLavoro returns false; otherwise the
            // motorinoInternoAlertCinque message is shown and money, scooter and reputation stay
            // as they were.
            boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
            if (giornoFestivoLavoro == false) {

                int costo = mg.getMotorinoSeiCosto(act);
                int soldi = pg.getMioSoldi(act);
                // The affordability check uses the balance before any trade-in credit, so a player
                // with 900 facing a price of 1000 is refused even when a scooter is already owned.
                if (soldi >= costo) {

                    int motorinoTipo = mg.getMioMotorinoTipo(act);
                    // A nonzero type means a scooter is already owned. It is replaced, and a flat
                    // 500 is credited and stored at once, before the price is taken. Example:
                    // balance 1200, price 1000 and a scooter owned gives 1200 + 500 = 1700, then
                    // 700 is saved.
                    if (motorinoTipo != 0) {

                        String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
                        String message = con.getResources().getString(R.string.motorinoInternoAlertDue);
                        all.allertamiQuesto(act, title, message);

                        soldi = soldi + 500;
                        ps.setMioSoldi(soldi, act);
                    }

                    // The balance cannot go negative here, because soldi >= costo already held
                    // before the optional credit.
                    soldi = soldi - costo;
                    ps.setMioSoldi(soldi,act);
                    lblSoldi.setText(String.valueOf(soldi));

                    // Type code 6 marks this offer as the owned scooter. Each following setter
                    // copies the matching stat of the offer, and the purchase price is stored as
                    // the scooter's value.
                    ms.setMioMotorinoTipo(6, act);
                    ms.setMioMotorinoValore(mg.getMotorinoSeiCosto(act),act);
                    ms.setMioMotorinoSerbatoio(mg.getMotorinoSeiSerbatoio(act),act);
                    ms.setMioMotorinoBenzina(mg.getMotorinoSeiBenzina(act),act);
                    ms.setMioMotorinoVelocita(mg.getMotorinoSeiVelocita(act),act);
                    ms.setMioMotorinoMarmitta(mg.getMotorinoSeiMarmitta(act),act);
                    ms.setMioMotorinoCarburatore(mg.getMotorinoSeiCarburatore(act),act);
                    ms.setMioMotorinoCilindrata(mg.getMotorinoSeiCilindro(act),act);
                    ms.setMioMotorinoFiltro(mg.getMotorinoSeiFiltro(act),act);
                    ms.setMioMotorinoEfficienza(mg.getMotorinoSeiEfficienza(act),act);

                    // Each purchase adds 4 reputation, capped at 100: 98 becomes 102 and is stored
                    // as 100, while 50 is stored as 54.
                    int reputazione = pg.getMioReputazione(act);
                    reputazione = reputazione + 4;
                    if (reputazione >= 100) {
                        ps.setMioReputazione(100, act);
                    } else {
                        ps.setMioReputazione(reputazione, act);
                    }

                    String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
                    String message = con.getResources().getString(R.string.motorinoInternoAlertTre);
                    all.allertamiQuesto(act, title, message);

                    // The screen is left only after a successful purchase; the refusal branches
                    // keep it open.
                    popViewController();
                } else {

                    // Not enough money: only an alert is shown, and no stored value changes.
                    String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
                    String message = con.getResources().getString(R.string.motorinoInternoAlertQuattro);
                    all.allertamiQuesto(act, title, message);

                }

            } else {

                String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
                String message = con.getResources().getString(R.string.motorinoInternoAlertCinque);
                all.allertamiQuesto(act, title, message);

            }
        }
    };


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view itself.
        myView = inflater.inflate(R.layout.motorino_motorino_sei_fragment, container, false);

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
        Context con = act.getApplicationContext();
        PersonaGetter pg = new PersonaGetter();

        // Speed is shown raw with a " Km/h" suffix, so 45 gives "45 Km/h".
        int velocita = mg.getMotorinoSeiVelocita(act);
        lblVelocita.setText(String.valueOf(velocita) + " Km/h");

        // Exhaust codes 0 to 3 pick a localized string. Any other code leaves whatever text the
        // layout gave the label. The carburettor, displacement and filter blocks below follow the
        // same rule for codes 0 to 4.
        int marmittaTipo = mg.getMotorinoSeiMarmitta(act);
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

        // Carburettor codes map to fixed strings, so code 2 shows "19/19".
        int carburatoreTipo = mg.getMotorinoSeiCarburatore(act);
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

        // Displacement codes map to cc text, so code 3 shows "120 cc".
        int cilindroTipo = mg.getMotorinoSeiCilindro(act);
        if (cilindroTipo == 0){
            lblCilindrata.setText("50 cc");
        }
        if (cilindroTipo == 1){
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

        int tipoFiltro = mg.getMotorinoSeiFiltro(act);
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

        // The price is shown as "- costo € -", so 1000 becomes "- 1000 € -".
        int costo = mg.getMotorinoSeiCosto(act);
        lblCosto.setText("- " + String.valueOf(costo) + " € -");

        // Money is read once here; after that only the compra listener rewrites this label.
        int soldi = pg.getMioSoldi(act);
        lblSoldi.setText(String.valueOf(soldi));

        return myView;
    }

    /**
     * Replaces the captions and the buy and no button texts with string resources. It reads
     * myView, btnCompra and btnNo and needs an attached activity, so it has to run after
     * onCreateView.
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
     * Returns to the dealership list by replacing the contents of R.id.main with a new fragment
     * created from its class name. Renaming or moving that class breaks this string lookup. When
     * the fragment is no longer attached to an activity, nothing happens.
     */
    public void popViewController() {
        Activity activity = getActivity();
        if (activity != null) {
            Context con = activity.getApplicationContext();
            FragmentTransaction tx = getFragmentManager().beginTransaction();
            tx.replace(R.id.main,Fragment.instantiate(con, "com.fendelia.tamarro.scooter.concessionario.Concessionario"));
            tx.commit();
        }
    }


}
