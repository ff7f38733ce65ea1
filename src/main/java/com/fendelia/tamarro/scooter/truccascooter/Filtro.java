/*
 * Lets the player buy one of four intake filters for their scooter and applies its effect to saved
 * state. onCreateView inflates the screen, reads the mounted filter, the scooter type and the
 * money through MotorinoGetter and PersonaGetter, and shows them as labels. Each of the four buy
 * listeners runs the same checks in the same order: is the day open, is there a scooter, is there
 * enough money, and is the chosen filter already mounted. On a purchase, a listener adjusts speed
 * and scooter value by the difference between the old and new filter, takes the price from the
 * money, advances the calendar and calls popViewController to go back to TruccaScooter. All state
 * lives behind the getter and setter helpers, which are always handed the current Activity.
 */
package com.fendelia.tamarro.scooter.truccascooter;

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

/**
 * Each purchase listener builds its own helper objects on every click. The only state kept in the
 * fragment between calls is the inflated view and the widgets found in it.
 */
public class Filtro extends Fragment {

    /**
     * Root of the inflated layout, set in onCreateView; localizazzioneString looks its views up
     * here, so it needs onCreateView to have run first.
     */
    View myView;
    /**
     * The four filter buttons map to filter codes 1 to 4, priced 25, 60, 135 and 200.
     * indietroButton only navigates back.
     */
    Button indietroButton, btnFiltroUno,  btnFiltroDue,  btnFiltroTre,  btnFiltroQuattro;
    /**
     * locMotorinoFiltro and locMotorinoSoldi are assigned only in localizazzioneString, so they
     * stay null until that method runs.
     */
    TextView lblFiltro, lblNome,  lblSoldi, locMotorinoFiltro,  locMotorinoSoldi;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        myView = inflater.inflate(R.layout.motorino_trucca_filtro, container, false);

        indietroButton = (Button) myView.findViewById(R.id.indietroButton);
        btnFiltroUno = (Button) myView.findViewById(R.id.btnFiltroUno);
        btnFiltroDue = (Button) myView.findViewById(R.id.btnFiltroDue);
        btnFiltroTre = (Button) myView.findViewById(R.id.btnFiltroTre);
        btnFiltroQuattro = (Button) myView.findViewById(R.id.btnFiltroQuattro);


        // Listeners are instance fields initialised before this method runs, so they are already
        // non-null when attached here.
        indietroButton.setOnClickListener(indietroButtonPressed);
        btnFiltroUno.setOnClickListener(filtroUno);
        btnFiltroDue.setOnClickListener(filtroDue);
        btnFiltroTre.setOnClickListener(filtroTre);
        btnFiltroQuattro.setOnClickListener(filtroQuattro);

        lblNome = (TextView) myView.findViewById(R.id.lblNome);
        lblFiltro = (TextView) myView.findViewById(R.id.lblFiltro);
        lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);

        // The getters read persisted game state through the Activity, so these labels show what
        // was saved before the screen opened.
        MotorinoGetter mg = new MotorinoGetter();
        PersonaGetter pg = new PersonaGetter();
        Activity act = getActivity();
        Context con = act.getApplicationContext();

        //Motorino Filtro
        int tipoFiltro = mg.getMioMotorinoFiltro(act);

        // Maps filter code 0–4 to a display name written as fixed text rather than a string
        // resource. Any other code leaves lblFiltro with whatever text the layout gives it.
        if (tipoFiltro == 0) {//Se il filtro è di tipo 0
            lblFiltro.setText("Standard");
        }
        if (tipoFiltro == 1) {//Se il filtro è di tipo 1
            lblFiltro.setText("P1");
        }
        if (tipoFiltro == 2) {//Se il filtro è di tipo 2
            lblFiltro.setText("P2");
        }
        if (tipoFiltro == 3) {//Se il filtro è di tipo 3
            lblFiltro.setText("P2+");
        }
        if (tipoFiltro == 4) {//Se il filtro è di tipo 4
            lblFiltro.setText("Extreme");
        }

        // The balance shown here is the same value each buy listener checks and lowers. The
        // listeners write it back to lblSoldi after a purchase, so the label stays in step without
        // reloading.
        int soldi = pg.getMioSoldi(act);
        lblSoldi.setText(String.valueOf(soldi));

        // Scooter type 0 is treated by the listeners as "no scooter built". Types 1 to 6 pick a
        // localized name, and any value outside 0–6 leaves lblNome unchanged.
        int motorinoTipo = mg.getMioMotorinoTipo(act);

        // Localizzazione dei tipi di motorino
        if (motorinoTipo == 0) {//Se il motoriono è di tipo 0
            lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoZero));
        }
        if (motorinoTipo == 1) {//Se il motoriono è di tipo 1
            lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoUno));
        }
        if (motorinoTipo == 2) {//Se il motoriono è di tipo 2
            lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoDue));
        }
        if (motorinoTipo == 3) {//Se il motoriono è di tipo 3
            lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoTre));
        }
        if (motorinoTipo == 4) {//Se il motoriono è di tipo 4
            lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoQuattro));
        }
        if (motorinoTipo == 5) {//Se il motoriono è di tipo 5
            lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoCinque));
        }
        if (motorinoTipo == 6) {//Se il motoriono è di tipo 6
            lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoSei));
        }
        // Returning the inflated root lets the fragment manager attach it to the container.
        return myView;
    }

    /**
     * Back only swaps in TruccaScooter and writes no state.
     */
    View.OnClickListener indietroButtonPressed = new View.OnClickListener() {
        public void onClick(View view) {
            popViewController();

        }
    };

    /**
     * Buys filter 1 for 25. Speed and value move by the gap between the mounted filter and filter
     * 1, in either direction. Example: from filter 3, speed drops by FiltroDue plus FiltroTre and
     * value drops by 110, which is 135 minus 25.
     */
    View.OnClickListener filtroUno = new View.OnClickListener() {
        public void onClick(View view) {
            Activity act = getActivity();
            Context con = act.getApplicationContext();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();
            MotorinoGetter mg = new MotorinoGetter();
            MotorinoSetter ms = new MotorinoSetter();
            Calendar calendar = new Calendar();
            Allertami all = new Allertami();
            // When giornoFestivoLavoro returns true, nothing is bought and only the alert in the
            // outer else is shown.
            boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
            if (giornoFestivoLavoro == false) {
                // A type of 0 stops the purchase before money is read, so a player with no scooter
                // is never charged.
                int motorinoTipo = mg.getMioMotorinoTipo(act);
                if (motorinoTipo == 0) {//SE E' HAI CHIESTO DI COMPRARE IL FILTRO PER UN MOTORINO CHE NON HAI COSTRUITO, TI AVVISA CHE NON è POSSIBILE
                    String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                    String message = con.getResources().getString(R.string.motorinoInternoAlertUno);
                    all.allertamiQuesto(act, title, message);
                } else {// SE POSSIEDE UN MOTORINO GLI FACEVA VEDERE IN BASE A CHE FILTRO POSSEDE UN TESTO DI CONFERMA
                    // The money check comes before the already-mounted check. A player short of 25
                    // therefore gets the insufficient-money alert even if filter 1 is already
                    // fitted.
                    int soldi = pg.getMioSoldi(act);
                    if (soldi >= 25) {//Controllo che il valore é sufficente
                        // filtroPartenza picks which branch below runs. At most one of the four if
                        // blocks matches, because each tests a different code.
                        int filtroPartenza = mg.getMioMotorinoFiltro(act);//PRENDO IL FILTRO ATTUALMENTE MONTATO
                        // Buying the filter already mounted is refused with no charge and no day
                        // advance.
                        if (filtroPartenza == 1) {//Se possiede il filtro di quel tipo
                            String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);//TI AVVISA CHE NON é POSSIBILE
                            String message = con.getResources().getString(R.string.motorinoInternoAlertSei);
                            all.allertamiQuesto(act, title, message);
                        } else {//Altrimenti a seconda del filtro che possiede
                            // From the base filter, only the first step's speed bonus is added.
                            // The value rises by the full price of 25, so the stored value stays
                            // equal to the base value plus the mounted filter's price.
                            if (filtroPartenza == 0) {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaAggiungere = mg.getMotorinoUnoFiltroUno(act);
                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoFiltro(1, act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza + 25;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }
                            // Going down from filter 2 removes only the step between 1 and 2.
                            // Example: speed 50 with FiltroDue 4 gives 46, and the value falls by
                            // 35, which is 60 minus 25.
                            if (filtroPartenza == 2) {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaSottrarre = mg.getMotorinoUnoFiltroDue(act);
                                int nuovaVelocita = velocitaPartenza - velocitaDaSottrarre;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoFiltro(1, act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza - 35;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }
                            // From filter 3, the steps for 2 and 3 are both taken off. The value
                            // loses 110, which is 135 minus 25.
                            if (filtroPartenza == 3) {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaSottrarreUno = mg.getMotorinoUnoFiltroDue(act);
                                int velocitaDaSottrarreDue = mg.getMotorinoUnoFiltroTre(act);
                                int velocitaDaSottrarre = velocitaDaSottrarreUno + velocitaDaSottrarreDue;
                                int nuovaVelocita = velocitaPartenza - velocitaDaSottrarre;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoFiltro(1, act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza - 110;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }
                            // From filter 4, three steps are removed (FiltroDue, FiltroTre and
                            // FiltroQuattro) and the value loses 175, which is 200 minus 25.
                            if (filtroPartenza == 4) {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaSottrarreUno = mg.getMotorinoUnoFiltroDue(act);
                                int velocitaDaSottrarreDue = mg.getMotorinoUnoFiltroTre(act);
                                int velocitaDaSottrarreTre = mg.getMotorinoUnoFiltroQuattro(act);
                                int velocitaDaSottrarre = velocitaDaSottrarreUno + velocitaDaSottrarreDue + velocitaDaSottrarreTre;
                                int nuovaVelocita = velocitaPartenza - velocitaDaSottrarre;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoFiltro(1, act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza - 175;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }

                            // Writing filter 1 again after the branches means a mounted code
                            // outside 0–4 still ends up as 1 and is still charged 25, even though
                            // speed and value are left untouched.
                            ms.setMioMotorinoFiltro(1, act);
                            // soldi was checked to be at least 25 above, so the new balance is
                            // never negative here.
                            soldi = soldi - 25;
                            lblSoldi.setText(String.valueOf(soldi));
                            ps.setMioSoldi(soldi, act);
                            // Success title and message. The alert is requested before navigation,
                            // so it is raised while this fragment is still attached.
                            String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
                            String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
                            all.allertamiQuesto(act, title, message);
                            // A successful purchase uses up the day. Together with the
                            // giornoFestivoLavoro check above, this limits how often a purchase
                            // can happen.
                            calendar.scattaGiornoSuccessivo(act);
                            // Leaves the screen only on success. The refusal paths keep the player
                            // here.
                            popViewController();
                        }
                    } else {
                        // Reached when soldi is below 25. Nothing is written.
                        String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                        String message = con.getResources().getString(R.string.motorinoInternoAlertQuattro);
                        all.allertamiQuesto(act, title, message);
                    }
                }
            } else {
                // Closed-day path. It reuses the Sette message that the success path also shows,
                // with the Meccanico title.
                String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
                all.allertamiQuesto(act, title, message);
            }
        }
    };

    /**
     * Buys filter 2 for 60, with the same check order as filtroUno. The value moves by the gap
     * from 60 to the mounted filter's price: +60 from 0, +35 from 1, -75 from 3, -140 from 4.
     */
    View.OnClickListener filtroDue = new View.OnClickListener() {
        public void onClick(View view) {
            Activity act = getActivity();
            Context con = act.getApplicationContext();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();
            MotorinoGetter mg = new MotorinoGetter();
            MotorinoSetter ms = new MotorinoSetter();
            Calendar calendar = new Calendar();
            Allertami all = new Allertami();
            boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
            if (giornoFestivoLavoro == false) {
                int motorinoTipo = mg.getMioMotorinoTipo(act);
                if (motorinoTipo == 0) {//SE E' HAI CHIESTO DI COMPRARE IL FILTRO PER UN MOTORINO CHE NON HAI COSTRUITO, TI AVVISA CHE NON è POSSIBILE
                    String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                    String message = con.getResources().getString(R.string.motorinoInternoAlertUno);
                    all.allertamiQuesto(act, title, message);
                } else {// SE POSSIEDE UN MOTORINO GLI FACEVA VEDERE IN BASE A CHE FILTRO POSSEDE UN TESTO DI CONFERMA
                    int soldi = pg.getMioSoldi(act);
                    // 60 is both the threshold and the amount taken off below. The two must stay
                    // equal or the balance could go negative.
                    if (soldi >= 60) {//Controllo che il valore é sufficente
                        int filtroPartenza = mg.getMioMotorinoFiltro(act);//PRENDO IL FILTRO ATTUALMENTE MONTATO
                        // An already mounted filter 2 is refused after the money check, so nothing
                        // is charged.
                        if (filtroPartenza == 2) {//Se possiede il filtro di quel tipo
                            String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);//TI AVVISA CHE NON é POSSIBILE
                            String message = con.getResources().getString(R.string.motorinoInternoAlertSei);
                            all.allertamiQuesto(act, title, message);
                        } else {//Altrimenti a seconda del filtro che possiede
                            // From the base filter, the first two step bonuses are added together,
                            // making filter 2's total bonus FiltroUno plus FiltroDue.
                            if (filtroPartenza == 0) {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaAggiungereUno = mg.getMotorinoUnoFiltroUno(act);
                                int velocitaDaAggiungereDue = mg.getMotorinoUnoFiltroDue(act);
                                int velocitaDaAggiungere = velocitaDaAggiungereUno + velocitaDaAggiungereDue;
                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoFiltro(2, act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza + 60;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }
                            // One step up: only FiltroDue is added. Example: speed 40 with
                            // FiltroDue 5 becomes 45, and the value rises by 35.
                            if (filtroPartenza == 1) {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaAggiungere = mg.getMotorinoUnoFiltroDue(act);
                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoFiltro(2, act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza + 35;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }
                            // One step down from 3: only FiltroTre is removed, and the value drops
                            // by 75, which is 135 minus 60.
                            if (filtroPartenza == 3) {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaSottrarre = mg.getMotorinoUnoFiltroTre(act);
                                int nuovaVelocita = velocitaPartenza - velocitaDaSottrarre;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoFiltro(2, act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza - 75;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }
                            // Two steps down from 4: FiltroTre and FiltroQuattro are removed
                            // together, and the value drops by 140, which is 200 minus 60.
                            if (filtroPartenza == 4) {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaSottrarreUno = mg.getMotorinoUnoFiltroTre(act);
                                int velocitaDaSottrarreDue = mg.getMotorinoUnoFiltroQuattro(act);
                                int velocitaDaSottrarre = velocitaDaSottrarreUno + velocitaDaSottrarreDue;
                                int nuovaVelocita = velocitaPartenza - velocitaDaSottrarre;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoFiltro(2, act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza - 140;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }
                            // Repeats the write of filter 2, so it is mounted even when no branch
                            // above matched a known code.
                            ms.setMioMotorinoFiltro(2, act);
                            soldi = soldi - 60;
                            // The label is updated before navigating away, so the new balance
                            // shows straight away.
                            lblSoldi.setText(String.valueOf(soldi));
                            ps.setMioSoldi(soldi, act);
                            String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
                            String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
                            all.allertamiQuesto(act, title, message);
                            // As in filtroUno, the day advances only after money and filter have
                            // been saved.
                            calendar.scattaGiornoSuccessivo(act);
                            popViewController();
                        }
                    } else {
                        String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                        String message = con.getResources().getString(R.string.motorinoInternoAlertQuattro);
                        all.allertamiQuesto(act, title, message);
                    }
                }
            } else {
                String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
                all.allertamiQuesto(act, title, message);
            }
        }
    };

    /**
     * Buys filter 3 for 135. The value delta is always 135 minus the old filter's price: +135,
     * +110, +75 or -65 for old codes 0, 1, 2 and 4.
     */
    View.OnClickListener filtroTre = new View.OnClickListener() {
        public void onClick(View view) {
            Activity act = getActivity();
            Context con = act.getApplicationContext();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();
            MotorinoGetter mg = new MotorinoGetter();
            MotorinoSetter ms = new MotorinoSetter();
            Calendar calendar = new Calendar();
            Allertami all = new Allertami();
            boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
            if (giornoFestivoLavoro == false) {
                int motorinoTipo = mg.getMioMotorinoTipo(act);
                if (motorinoTipo == 0) {//SE E' HAI CHIESTO DI COMPRARE IL FILTRO PER UN MOTORINO CHE NON HAI COSTRUITO, TI AVVISA CHE NON è POSSIBILE
                    String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                    String message = con.getResources().getString(R.string.motorinoInternoAlertUno);
                    all.allertamiQuesto(act, title, message);
                } else {// SE POSSIEDE UN MOTORINO GLI FACEVA VEDERE IN BASE A CHE FILTRO POSSEDE UN TESTO DI CONFERMA
                    int soldi = pg.getMioSoldi(act);
                    // Below 135, the Quattro alert is shown and no state changes.
                    if (soldi >= 135) {//Controllo che il valore é sufficente
                        int filtroPartenza = mg.getMioMotorinoFiltro(act);//PRENDO IL FILTRO ATTUALMENTE MONTATO
                        if (filtroPartenza == 3) {//Se possiede il filtro di quel tipo
                            String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);//TI AVVISA CHE NON é POSSIBILE
                            String message = con.getResources().getString(R.string.motorinoInternoAlertSei);
                            all.allertamiQuesto(act, title, message);
                        } else {//Altrimenti a seconda del filtro che possiede
                            // From 0, three steps are added. Example: FiltroUno 2, FiltroDue 3 and
                            // FiltroTre 4 raise speed 30 to 39.
                            if (filtroPartenza == 0) {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaAggiungereUno = mg.getMotorinoUnoFiltroUno(act);
                                int velocitaDaAggiungereDue = mg.getMotorinoUnoFiltroDue(act);
                                int velocitaDaAggiungereTre = mg.getMotorinoUnoFiltroTre(act);

                                int velocitaDaAggiungere = velocitaDaAggiungereUno + velocitaDaAggiungereDue + velocitaDaAggiungereTre;
                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoFiltro(3, act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza + 135;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }
                            // From 1, the FiltroDue and FiltroTre steps are added, which is the
                            // gap between filter 1's bonus and filter 3's.
                            if (filtroPartenza == 1) {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaAggiungereUno = mg.getMotorinoUnoFiltroDue(act);
                                int velocitaDaAggiungereDue = mg.getMotorinoUnoFiltroTre(act);
                                int velocitaDaAggiungere = velocitaDaAggiungereUno + velocitaDaAggiungereDue;
                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoFiltro(3, act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza + 110;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }
                            // From 2, only FiltroTre is added, and the value rises by 75, which is
                            // 135 minus 60.
                            if (filtroPartenza == 2) {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaAggiungere = mg.getMotorinoUnoFiltroTre(act);
                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoFiltro(3, act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza + 75;
                                ms.setMioMotorinoValore(valoreFinale, act);

                            }
                            // The only downward move for this button: the FiltroQuattro step is
                            // removed and the value drops by 65, which is 200 minus 135.
                            if (filtroPartenza == 4) {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaSottrarre = mg.getMotorinoUnoFiltroQuattro(act);
                                int nuovaVelocita = velocitaPartenza - velocitaDaSottrarre;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoFiltro(3, act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza - 65;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }

                            // Same trailing write as the other listeners, so filter 3 is set on
                            // every successful path.
                            ms.setMioMotorinoFiltro(3, act);
                            soldi = soldi - 135;
                            lblSoldi.setText(String.valueOf(soldi));
                            ps.setMioSoldi(soldi, act);
                            String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
                            String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
                            all.allertamiQuesto(act, title, message);
                            // Advancing the day here means the next purchase attempt first meets
                            // the giornoFestivoLavoro check for the new day.
                            calendar.scattaGiornoSuccessivo(act);
                            popViewController();
                        }
                    } else {
                        String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                        String message = con.getResources().getString(R.string.motorinoInternoAlertQuattro);
                        all.allertamiQuesto(act, title, message);
                    }
                }
            } else {
                String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
                all.allertamiQuesto(act, title, message);
            }
        }
    };
    /**
     * Buys filter 4 for 200, the top code, so every branch below adds speed and value. No branch
     * lowers them.
     */
    View.OnClickListener filtroQuattro = new View.OnClickListener() {
        public void onClick(View view) {
            Activity act = getActivity();
            Context con = act.getApplicationContext();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();
            MotorinoGetter mg = new MotorinoGetter();
            MotorinoSetter ms = new MotorinoSetter();
            Calendar calendar = new Calendar();
            Allertami all = new Allertami();
            boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
            if (giornoFestivoLavoro == false) {
                int motorinoTipo = mg.getMioMotorinoTipo(act);
                if (motorinoTipo == 0) {//SE E' HAI CHIESTO DI COMPRARE IL FILTRO PER UN MOTORINO CHE NON HAI COSTRUITO, TI AVVISA CHE NON è POSSIBILE
                    String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                    String message = con.getResources().getString(R.string.motorinoInternoAlertUno);
                    all.allertamiQuesto(act, title, message);
                } else {// SE POSSIEDE UN MOTORINO GLI FACEVA VEDERE IN BASE A CHE FILTRO POSSEDE UN TESTO DI CONFERMA
                    int soldi = pg.getMioSoldi(act);
                    // 200 is the largest price, so this check fails for any balance under 200
                    // whatever filter is mounted.
                    if (soldi >= 200) {//Controllo che il valore è sufficente
                        int filtroPartenza = mg.getMioMotorinoFiltro(act);//PRENDO IL FILTRO ATTUALMENTE MONTATO
                        if (filtroPartenza == 4) {//Se possiede il filtro di quel tipo
                            String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);//TI AVVISA CHE NON è POSSIBILE
                            String message = con.getResources().getString(R.string.motorinoInternoAlertSei);
                            all.allertamiQuesto(act, title, message);
                        } else {//Altrimenti a seconda del filtro che possiede
                            // From 0, all four step bonuses are added. Example: steps 2, 3, 4 and
                            // 5 raise speed 30 to 44, and the value rises by 200.
                            if (filtroPartenza == 0) {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaAggiungereUno = mg.getMotorinoUnoFiltroUno(act);
                                int velocitaDaAggiungereDue = mg.getMotorinoUnoFiltroDue(act);
                                int velocitaDaAggiungereTre = mg.getMotorinoUnoFiltroTre(act);
                                int velocitaDaAggiungereQuattro = mg.getMotorinoUnoFiltroQuattro(act);

                                int velocitaDaAggiungere = velocitaDaAggiungereUno + velocitaDaAggiungereDue + velocitaDaAggiungereTre + velocitaDaAggiungereQuattro;
                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoFiltro(4, act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza + 200;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }
                            // From 1, the three upper steps are added and the value rises by 175,
                            // which is 200 minus 25.
                            if (filtroPartenza == 1) {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaAggiungereUno = mg.getMotorinoUnoFiltroDue(act);
                                int velocitaDaAggiungereDue = mg.getMotorinoUnoFiltroTre(act);
                                int velocitaDaAggiungereTre = mg.getMotorinoUnoFiltroQuattro(act);
                                int velocitaDaAggiungere = velocitaDaAggiungereUno + velocitaDaAggiungereDue + velocitaDaAggiungereTre;
                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoFiltro(4, act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza + 175;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }
                            // From 2, FiltroTre and FiltroQuattro are added and the value rises by
                            // 140, which is 200 minus 60.
                            if (filtroPartenza == 2) {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaAggiungereUno = mg.getMotorinoUnoFiltroTre(act);
                                int velocitaDaAggiungereDue = mg.getMotorinoUnoFiltroQuattro(act);
                                int velocitaDaAggiungere = velocitaDaAggiungereUno + velocitaDaAggiungereDue;
                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoFiltro(4, act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza + 140;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }
                            // From 3, only the last step is added and the value rises by 65, which
                            // is 200 minus 135.
                            if (filtroPartenza == 3) {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaAggiungere = mg.getMotorinoUnoFiltroQuattro(act);
                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoFiltro(4, act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza + 65;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }
                            // Makes sure code 4 is stored even if the saved filter code was
                            // outside 0–3.
                            ms.setMioMotorinoFiltro(4, act);
                            // Safe from going negative because of the 200 check above.
                            soldi = soldi - 200;
                            lblSoldi.setText(String.valueOf(soldi));
                            ps.setMioSoldi(soldi, act);
                            String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
                            String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
                            all.allertamiQuesto(act, title, message);
                            // The day advances before the fragment is replaced, as in the other
                            // three listeners.
                            calendar.scattaGiornoSuccessivo(act);
                            popViewController();
                        }
                    } else {
                        String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                        String message = con.getResources().getString(R.string.motorinoInternoAlertQuattro);
                        all.allertamiQuesto(act, title, message);
                    }
                }
            } else {
                String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
                all.allertamiQuesto(act, title, message);
            }
        }
    };

    // Torna alla schermata TruccaScooter sostituendo questo fragment
    public void popViewController() {
        // getActivity returns null once the fragment is detached. The guard skips navigation then,
        // instead of failing on getApplicationContext.
        Activity activity = getActivity();
        if (activity != null) {
            Context con = activity.getApplicationContext();
            // getFragmentManager is used only after the null check, while the fragment is still
            // attached.
            FragmentTransaction tx = getFragmentManager().beginTransaction();
            // Fragment.instantiate builds a new TruccaScooter from its class name each time. The
            // class is not referenced directly, so renaming it requires changing this string.
            tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scooter.truccascooter.TruccaScooter"));
            // commit schedules the transaction asynchronously, so code after popViewController
            // still runs while this fragment is present.
            tx.commit();
        }
    }

    /**
     * Sets localized texts on the static labels and on the four filter buttons. It relies on
     * myView from onCreateView and on an attached Activity.
     */
    public void localizazzioneString() {
        locMotorinoFiltro = (TextView) myView.findViewById(R.id.locMotorinoFiltro);
        locMotorinoSoldi = (TextView) myView.findViewById(R.id.locMotorinoSoldi);
        // The buttons are looked up again from myView. They resolve to the same views found in
        // onCreateView, so their click listeners stay in place.
        btnFiltroUno = (Button) myView.findViewById(R.id.btnFiltroUno);
        btnFiltroDue = (Button) myView.findViewById(R.id.btnFiltroDue);
        btnFiltroTre = (Button) myView.findViewById(R.id.btnFiltroTre);
        btnFiltroQuattro = (Button) myView.findViewById(R.id.btnFiltroQuattro);

        // Reads strings through the application context, which shares the Activity's resources, so
        // the same locale applies.
        Activity act = getActivity();
        Context con = act.getApplicationContext();
        locMotorinoFiltro.setText(con.getResources().getString(R.string.motorinoLblFiltro));
        locMotorinoSoldi.setText(con.getResources().getString(R.string.motorinoLblSoldi));
        // Only the button captions change. Prices and filter codes stay fixed in the listeners
        // above.
        btnFiltroUno.setText(con.getResources().getString(R.string.motorinoBtnFiltroUno));
        btnFiltroDue.setText(con.getResources().getString(R.string.motorinoBtnFiltroDue));
        btnFiltroTre.setText(con.getResources().getString(R.string.motorinoBtnFiltroTre));
        btnFiltroQuattro.setText(con.getResources().getString(R.string.motorinoBtnFiltroQuattro));
    }
}
