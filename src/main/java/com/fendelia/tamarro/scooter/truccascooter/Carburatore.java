/*
 * Shows a screen for moving a scooter's carburetor to one of four levels and applies the change to
 * the stored game state. onCreateView inflates the layout, wires the back button and the four
 * level buttons to their listeners, and fills the labels from the current level, money and scooter
 * type. Each level listener runs the same chain of checks (calendar, scooter type, money, current
 * level). It then shifts speed by the per-level increments read from MotorinoGetter, shifts valore
 * by the price gap between levels, charges the price, advances the day and returns to
 * TruccaScooter through popViewController. Game state lives behind the getter and setter helpers,
 * each called with the activity; the fragment itself keeps only view references.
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
 * The four level listeners keep two rules. Speed changes by the sum of the per-level increments
 * between the old and the new level. Valore changes by the new level's price minus the old level's
 * price, where levels 1 to 4 cost 150, 225, 325 and 400 and level 0 counts as 0.
 */
public class Carburatore extends Fragment {

    /**
     * Root view inflated in onCreateView; localizazzioneString looks its views up here, so it
     * needs onCreateView to have run first.
     */
    View myView;

    /**
     * Back button; leads to TruccaScooter with no charge, no day change and no saved value.
     */
    Button indietroButton;
    /**
     * Level buttons bound in onCreateView, and looked up again in localizazzioneString to receive
     * their localized texts.
     */
    Button btnCarburatoreUno;
    Button btnCarburatoreDue;
    Button btnCarburatoreTre;
    Button btnCarburatoreQuattro;



    /**
     * Filled once in onCreateView; afterwards only lblSoldi is refreshed, by a level listener
     * after a successful purchase.
     */
    TextView lblNome;
    TextView lblCarburatore;
    TextView lblSoldi;
    /**
     * Caption labels bound and given texts only in localizazzioneString.
     */
    TextView locMotorinoCarburatore;
    TextView locMotorinoSoldi;

    View.OnClickListener indietroButtonPressed = new View.OnClickListener() {
        public void onClick(View v) {

            popViewController();

        }
    };


    /**
     * Moves the carburetor to level 1 for 150. The guards run in a fixed order: calendar, then
     * scooter type, then money, then current level. The first one that fails shows its alert and
     * ends the click with nothing saved.
     */
    View.OnClickListener carburatoreUno = new View.OnClickListener() {
        public void onClick(View v) {

            // Fresh helper objects are built on every click; nothing from an earlier click carries
            // over except the bound views.
            Activity act = getActivity();
            Context con = act.getApplicationContext();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();

            MotorinoGetter mg = new MotorinoGetter();
            MotorinoSetter ms = new MotorinoSetter();

            Calendar calendar = new Calendar();

            Allertami all = new Allertami();

            // Only a false result lets the purchase go on; on true the outermost else shows an
            // alert and no value is written.
            boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
            if(giornoFestivoLavoro == false) {


                // A scooter type of 0 stops here with the AlertUno message; any other value
                // passes, including values onCreateView has no name for.
                int motorinoTipo = mg.getMioMotorinoTipo(act);
                if (motorinoTipo != 0) {

                    // Money is checked before the current level, so a player already at level 1
                    // with less than 150 gets AlertQuattro rather than AlertSei. Equal money is
                    // enough: a balance of 150 ends at 0.
                    int soldi = pg.getMioSoldi(act);
                    int costoElaborazione = 150;
                    if (soldi >= costoElaborazione) {

                        // Read once and never re-read, so the branches below all compare against
                        // the level as it was before this click.
                        int carburatorePartenza = mg.getMioMotorinoCarburatore(act);
                        // Already at the target: only an alert is shown, with no charge and no day
                        // change.
                        if(carburatorePartenza == 1){
                            String title =  con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                            String message =  con.getResources().getString(R.string.motorinoInternoAlertSei);
                            all.allertamiQuesto(act,title,message);}
                        else{

                        // These are separate ifs, not else-ifs, but because each one tests the
                        // unchanged starting value, storing level 1 inside a branch cannot trigger
                        // a later one; exactly one runs for a start of 0, 2, 3 or 4.
                        if (carburatorePartenza == 0) {

                            // From 0 only level 1's increment is added; with speed 40 and an
                            // increment of 5, speed becomes 45.
                            int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                            int velocitaDaAggiungere = mg.getMotorinoUnoCarburatoreUno(act);
                            int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                            ms.setMioMotorinoVelocita(nuovaVelocita, act);
                            ms.setMioMotorinoCarburatore(1,act);

                            int valorePartenza = mg.getMioMotorinoValore(act);
                            // valore moves by a fixed amount for each transition, independent of
                            // the speed increments: +150 from 0, −75 from 2, −175 from 3, −250
                            // from 4.
                            int valoreFinale = valorePartenza + 150;
                            ms.setMioMotorinoValore(valoreFinale,act);}

                        // Going down from 2 removes level 2's increment, undoing what a step from
                        // 1 to 2 adds in the level 2 listener.
                        if (carburatorePartenza == 2) {

                            int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                            int velocitaDaSottrarre = mg.getMotorinoUnoCarburatoreDue(act);
                            int nuovaVelocita = velocitaPartenza - velocitaDaSottrarre;
                            ms.setMioMotorinoVelocita(nuovaVelocita, act);
                            ms.setMioMotorinoCarburatore(1, act);

                            int valorePartenza = mg.getMioMotorinoValore(act);
                            // −75 is level 1's price 150 minus level 2's price 225, so valore
                            // keeps matching the price of the level being fitted.
                            int valoreFinale = valorePartenza - 75;
                            ms.setMioMotorinoValore(valoreFinale, act);
                        }

                            // From 3 both the level 2 and level 3 increments are removed; with
                            // increments 4 and 6, speed 60 becomes 50.
                            if (carburatorePartenza == 3) {

                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaSottrarreUno = mg.getMotorinoUnoCarburatoreDue(act);
                                int velocitaDaSottrarreDue = mg.getMotorinoUnoCarburatoreTre(act);
                                int velocitaDaSottrarre = velocitaDaSottrarreUno + velocitaDaSottrarreDue;

                                    int nuovaVelocita = velocitaPartenza - velocitaDaSottrarre;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoCarburatore(1, act);

                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza - 175;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }

                            // From 4 every increment above level 1 is removed, which returns speed
                            // to its value after a 0-to-1 upgrade as long as nothing else changed
                            // it meanwhile.
                            if (carburatorePartenza == 4) {

                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaSottrarreUno = mg.getMotorinoUnoCarburatoreDue(act);
                                int velocitaDaSottrarreDue = mg.getMotorinoUnoCarburatoreTre(act);
                                int velocitaDaSottrarreTre = mg.getMotorinoUnoCarburatoreQuattro(act);
                                int velocitaDaSottrarre = velocitaDaSottrarreUno + velocitaDaSottrarreDue + velocitaDaSottrarreTre;

                                int nuovaVelocita = velocitaPartenza - velocitaDaSottrarre;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoCarburatore(1, act);

                                int valorePartenza = mg.getMioMotorinoValore(act);
                                // −250 is 150 minus 400, level 1's price minus level 4's price.
                                int valoreFinale = valorePartenza - 250;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }

                        // Written again after the branches, so a starting value outside 0 to 4,
                        // which matches no branch, still ends at level 1 and is still charged,
                        // with speed and valore left as they were.
                        ms.setMioMotorinoCarburatore(1, act);

                        // The earlier check keeps this at 0 or above; 200 money leaves 50.
                        soldi = soldi - costoElaborazione;



                        // Shows the new balance at once; the next line then persists the same
                        // value through PersonaSetter.
                        lblSoldi.setText(String.valueOf(soldi));
                        ps.setMioSoldi(soldi, act);

                        String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
                        String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
                        all.allertamiQuesto(act, title, message);
                        // The day advances only on this success path, after money and scooter
                        // values are stored; every alert-only branch leaves the day as it is.
                        calendar.scattaGiornoSuccessivo(act);
                        // Leaving the screen is the last step, so all writes are done before this
                        // fragment is replaced.
                        popViewController();}


                    } else {
                        // Not enough money: AlertQuattro, with nothing saved.
                        String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                        String message = con.getResources().getString(R.string.motorinoInternoAlertQuattro);
                        all.allertamiQuesto(act, title, message);
                    }


                } else {
                    // Scooter type 0: AlertUno, with nothing saved.
                    String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                    String message = con.getResources().getString(R.string.motorinoInternoAlertUno);
                    all.allertamiQuesto(act, title, message);
                }}else{
                // Calendar check failed: an alert is shown and no speed, level, valore, money or
                // day change happens.
                String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
                all.allertamiQuesto(act, title, message);
            }
        }
    };



    /**
     * Moves the carburetor to level 2 for 225, with the same guards and order as the level 1
     * listener; only the price, the target and which increments are summed differ.
     */
    View.OnClickListener carburatoreDue = new View.OnClickListener() {
        public void onClick(View v) {

            Activity act = getActivity();
            Context con = act.getApplicationContext();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();

            MotorinoGetter mg = new MotorinoGetter();
            MotorinoSetter ms = new MotorinoSetter();

            Calendar calendar = new Calendar();

            Allertami all = new Allertami();

            boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
            if(giornoFestivoLavoro == false) {


                int motorinoTipo = mg.getMioMotorinoTipo(act);
                if (motorinoTipo != 0) {

                    int soldi = pg.getMioSoldi(act);
                    // The price 225 is also the valore gain from level 0.
                    int costoElaborazione = 225;
                    if (soldi >= costoElaborazione) {

                        int carburatorePartenza = mg.getMioMotorinoCarburatore(act);
                        // Already at level 2: alert only, no charge.
                        if(carburatorePartenza == 2){
                            String title =  con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                            String message =  con.getResources().getString(R.string.motorinoInternoAlertSei);
                            all.allertamiQuesto(act,title,message);}
                        else{

                            // From 0 the level 1 and level 2 increments are added; with 5 and 7,
                            // speed 40 becomes 52.
                            if (carburatorePartenza == 0) {

                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaAggiungereUno = mg.getMotorinoUnoCarburatoreUno(act);
                                int velocitaDaAggiungereDue = mg.getMotorinoUnoCarburatoreDue(act);

                                int velocitaDaAggiungere = velocitaDaAggiungereUno + velocitaDaAggiungereDue;
                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoCarburatore(2,act);

                                int valorePartenza = mg.getMioMotorinoValore(act);
                                // valore steps for level 2: +225 from 0, +75 from 1, −100 from 3,
                                // −175 from 4.
                                int valoreFinale = valorePartenza + 225;
                                ms.setMioMotorinoValore(valoreFinale,act);}

                            // From 1 only level 2's increment is added, matching what the level 1
                            // listener removes when going from 2 down to 1.
                            if (carburatorePartenza == 1) {

                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaAggiungere = mg.getMotorinoUnoCarburatoreDue(act);
                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoCarburatore(2, act);

                                int valorePartenza = mg.getMioMotorinoValore(act);
                                // +75 is 225 minus 150, the opposite of the −75 the level 1
                                // listener applies when stepping down from 2.
                                int valoreFinale = valorePartenza + 75;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }

                            // From 3 level 3's increment is removed; with increment 6, speed 58
                            // becomes 52.
                            if (carburatorePartenza == 3) {

                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaSottrarre = mg.getMotorinoUnoCarburatoreTre(act);


                                int nuovaVelocita = velocitaPartenza - velocitaDaSottrarre;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoCarburatore(2, act);

                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza - 100;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }

                            // From 4 the level 3 and level 4 increments are removed together.
                            if (carburatorePartenza == 4) {

                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaSottrarreUno = mg.getMotorinoUnoCarburatoreTre(act);
                                int velocitaDaSottrarreDue = mg.getMotorinoUnoCarburatoreQuattro(act);
                                int velocitaDaSottrarre = velocitaDaSottrarreUno + velocitaDaSottrarreDue;

                                int nuovaVelocita = velocitaPartenza - velocitaDaSottrarre;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoCarburatore(2, act);

                                int valorePartenza = mg.getMioMotorinoValore(act);
                                // −175 is 225 minus 400.
                                int valoreFinale = valorePartenza - 175;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }

                        // As in the level 1 listener, a starting value outside 0 to 4 still ends
                        // at level 2 here, charged, with speed and valore untouched.
                        ms.setMioMotorinoCarburatore(2, act);

                        soldi = soldi - costoElaborazione;



                        lblSoldi.setText(String.valueOf(soldi));
                        ps.setMioSoldi(soldi, act);

                        String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
                        String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
                        all.allertamiQuesto(act, title, message);
                        // Advances the day only after the charge is saved.
                        calendar.scattaGiornoSuccessivo(act);
                        popViewController();}


                    } else {
                        String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                        String message = con.getResources().getString(R.string.motorinoInternoAlertQuattro);
                        all.allertamiQuesto(act, title, message);
                    }


                } else {
                    String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                    String message = con.getResources().getString(R.string.motorinoInternoAlertUno);
                    all.allertamiQuesto(act, title, message);
                }}else{
                String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
                all.allertamiQuesto(act, title, message);
            }
        }
    };


    /**
     * Moves the carburetor to level 3 for 325. The branches below are ordered 0, 2, 1, 4; the
     * order has no effect, because each tests the unchanged starting value.
     */
    View.OnClickListener carburatoreTre = new View.OnClickListener() {
        public void onClick(View v) {

            Activity act = getActivity();
            Context con = act.getApplicationContext();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();

            MotorinoGetter mg = new MotorinoGetter();
            MotorinoSetter ms = new MotorinoSetter();

            Calendar calendar = new Calendar();

            Allertami all = new Allertami();

            boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
            if(giornoFestivoLavoro == false) {


                int motorinoTipo = mg.getMioMotorinoTipo(act);
                if (motorinoTipo != 0) {

                    int soldi = pg.getMioSoldi(act);
                    // With 400 money this passes and leaves 75; with 324 it fails with
                    // AlertQuattro.
                    int costoElaborazione = 325;
                    if (soldi >= costoElaborazione) {

                        int carburatorePartenza = mg.getMioMotorinoCarburatore(act);
                        // Already at level 3: alert only, no charge.
                        if(carburatorePartenza == 3){
                            String title =  con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                            String message =  con.getResources().getString(R.string.motorinoInternoAlertSei);
                            all.allertamiQuesto(act,title,message);}
                        else{

                            if (carburatorePartenza == 0) {

                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                // From 0 increments 1 to 3 are summed; with 5, 7 and 6, speed 40
                                // becomes 58.
                                int velocitaDaAggiungereUno = mg.getMotorinoUnoCarburatoreUno(act);
                                int velocitaDaAggiungereDue = mg.getMotorinoUnoCarburatoreDue(act);
                                int velocitaDaAggiungereTre = mg.getMotorinoUnoCarburatoreTre(act);

                                int velocitaDaAggiungere = velocitaDaAggiungereUno + velocitaDaAggiungereDue + velocitaDaAggiungereTre;
                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoCarburatore(3,act);

                                int valorePartenza = mg.getMioMotorinoValore(act);
                                // valore steps for level 3: +325 from 0, +100 from 2, +175 from 1,
                                // −75 from 4.
                                int valoreFinale = valorePartenza + 325;
                                ms.setMioMotorinoValore(valoreFinale,act);}

                            if (carburatorePartenza == 2) {

                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                // From 2 only level 3's increment is added.
                                int velocitaDaAggiungere = mg.getMotorinoUnoCarburatoreTre(act);

                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoCarburatore(3, act);

                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza + 100;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }

                            if (carburatorePartenza == 1) {

                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                // From 1 the level 2 and level 3 increments are added; with 7 and
                                // 6, speed 45 becomes 58, the same result as the path from 0.
                                int velocitaDaAggiungereUno = mg.getMotorinoUnoCarburatoreDue(act);
                                int velocitaDaAggiungereDue = mg.getMotorinoUnoCarburatoreTre(act);
                                int velocitaDaAggiungere = velocitaDaAggiungereUno + velocitaDaAggiungereDue;

                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoCarburatore(3, act);

                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza + 175;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }

                            if (carburatorePartenza == 4) {

                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                // From 4 only level 4's increment is removed; with increment 8,
                                // speed 66 becomes 58.
                                int velocitaDaSottrarre = mg.getMotorinoUnoCarburatoreQuattro(act);


                                int nuovaVelocita = velocitaPartenza - velocitaDaSottrarre;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoCarburatore(3, act);

                                int valorePartenza = mg.getMioMotorinoValore(act);
                                // −75 is 325 minus 400, the opposite of the +75 the level 4
                                // listener applies from 3, so a trip from 3 to 4 and back leaves
                                // valore unchanged.
                                int valoreFinale = valorePartenza - 75;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }

                            // A starting value outside 0 to 4 still ends at level 3 here, charged,
                            // with speed and valore untouched.
                            ms.setMioMotorinoCarburatore(3, act);

                            soldi = soldi - costoElaborazione;



                            lblSoldi.setText(String.valueOf(soldi));
                            ps.setMioSoldi(soldi, act);

                        String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
                        String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
                        all.allertamiQuesto(act, title, message);
                        // Runs only after the money is saved, and only on this success path.
                        calendar.scattaGiornoSuccessivo(act);
                        popViewController();}


                    } else {
                        String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                        String message = con.getResources().getString(R.string.motorinoInternoAlertQuattro);
                        all.allertamiQuesto(act, title, message);
                    }


                } else {
                    String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                    String message = con.getResources().getString(R.string.motorinoInternoAlertUno);
                    all.allertamiQuesto(act, title, message);
                }}else{
                String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
                all.allertamiQuesto(act, title, message);
            }
        }
    };


    /**
     * Moves the carburetor to level 4, the highest level, for 400. Every other starting level is
     * an upgrade, so all four branches add speed and valore.
     */
    View.OnClickListener carburatoreQuattro = new View.OnClickListener() {
        public void onClick(View v) {

            Activity act = getActivity();
            Context con = act.getApplicationContext();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();

            MotorinoGetter mg = new MotorinoGetter();
            MotorinoSetter ms = new MotorinoSetter();

            Calendar calendar = new Calendar();

            Allertami all = new Allertami();

            boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
            if(giornoFestivoLavoro == false) {


                int motorinoTipo = mg.getMioMotorinoTipo(act);
                if (motorinoTipo != 0) {

                    int soldi = pg.getMioSoldi(act);
                    // The highest price; from level 0 valore rises by the same 400.
                    int costoElaborazione = 400;
                    if (soldi >= costoElaborazione) {

                        int carburatorePartenza = mg.getMioMotorinoCarburatore(act);
                        // Already at level 4: alert only, no charge.
                        if(carburatorePartenza == 4){
                            String title =  con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                            String message =  con.getResources().getString(R.string.motorinoInternoAlertSei);
                            all.allertamiQuesto(act,title,message);}
                        else{

                            // From 0 all four increments are added in one expression; with 5, 7, 6
                            // and 8, speed 40 becomes 66.
                            if (carburatorePartenza == 0) {

                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaAggiungereUno = mg.getMotorinoUnoCarburatoreUno(act);
                                int velocitaDaAggiungereDue = mg.getMotorinoUnoCarburatoreDue(act);
                                int velocitaDaAggiungereTre = mg.getMotorinoUnoCarburatoreTre(act);
                                int velocitaDaAggiungereQuattro = mg.getMotorinoUnoCarburatoreQuattro(act);


                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungereUno + velocitaDaAggiungereDue+ velocitaDaAggiungereTre+ velocitaDaAggiungereQuattro;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoCarburatore(4,act);

                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza + 400;
                                ms.setMioMotorinoValore(valoreFinale,act);}

                            if (carburatorePartenza == 1) {

                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                // From 1 the increments of levels 2, 3 and 4 are added.
                                int velocitaDaAggiungereUno = mg.getMotorinoUnoCarburatoreDue(act);
                                int velocitaDaAggiungereDue = mg.getMotorinoUnoCarburatoreTre(act);
                                int velocitaDaAggiungereTre = mg.getMotorinoUnoCarburatoreQuattro(act);

                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungereUno + velocitaDaAggiungereDue+ velocitaDaAggiungereTre;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoCarburatore(4, act);

                                int valorePartenza = mg.getMioMotorinoValore(act);
                                // valore steps for level 4: +400 from 0 above, +250 here, +175
                                // from 2, +75 from 3.
                                int valoreFinale = valorePartenza + 250;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }

                            if (carburatorePartenza == 2) {

                                // From 2 the increments of levels 3 and 4 are added; with 6 and 8,
                                // speed 52 becomes 66.
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaAggiungereUno = mg.getMotorinoUnoCarburatoreTre(act);
                                int velocitaDaAggiungereDue = mg.getMotorinoUnoCarburatoreQuattro(act);
                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungereUno + velocitaDaAggiungereDue;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoCarburatore(4, act);

                                int valorePartenza = mg.getMioMotorinoValore(act);
                                // +175 is 400 minus 225.
                                int valoreFinale = valorePartenza + 175;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }

                            if (carburatorePartenza == 3) {

                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                // From 3 only level 4's increment is added.
                                int velocitaDaAggiungere = mg.getMotorinoUnoCarburatoreQuattro(act);
                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                                ms.setMioMotorinoVelocita(nuovaVelocita, act);
                                ms.setMioMotorinoCarburatore(4, act);

                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza + 75;
                                ms.setMioMotorinoValore(valoreFinale, act);
                            }

                            // A starting value outside 0 to 4 still ends at level 4 here, charged,
                            // with speed and valore untouched.
                            ms.setMioMotorinoCarburatore(4, act);

                            soldi = soldi - costoElaborazione;



                            lblSoldi.setText(String.valueOf(soldi));
                            ps.setMioSoldi(soldi, act);

                        String title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
                        String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
                        all.allertamiQuesto(act, title, message);
                        // Runs only after the money is saved, and only on this success path.
                        calendar.scattaGiornoSuccessivo(act);
                        popViewController();}


                    } else {
                        String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                        String message = con.getResources().getString(R.string.motorinoInternoAlertQuattro);
                        all.allertamiQuesto(act, title, message);
                    }


                } else {
                    String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                    String message = con.getResources().getString(R.string.motorinoInternoAlertUno);
                    all.allertamiQuesto(act, title, message);
                }}else{
                String title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                String message = con.getResources().getString(R.string.motorinoInternoAlertSette);
                all.allertamiQuesto(act, title, message);
            }
        }
    };



    /**
     * Inflates the layout and binds the buttons before wiring their listeners. lblSoldi must be
     * bound here because the level listeners write to it. Reads game state through the helpers and
     * writes none.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        myView =  inflater.inflate(R.layout.motorino_trucca_carburatore, container, false);

        indietroButton = (Button)myView.findViewById(R.id.indietroButton);
        btnCarburatoreUno = (Button)myView.findViewById(R.id.btnCarburatoreUno);
        btnCarburatoreDue = (Button)myView.findViewById(R.id.btnCarburatoreDue);
        btnCarburatoreTre = (Button)myView.findViewById(R.id.btnCarburatoreTre);
        btnCarburatoreQuattro = (Button)myView.findViewById(R.id.btnCarburatoreQuattro);




        indietroButton.setOnClickListener(indietroButtonPressed);
        btnCarburatoreUno.setOnClickListener(carburatoreUno);
        btnCarburatoreDue.setOnClickListener(carburatoreDue);
        btnCarburatoreTre.setOnClickListener(carburatoreTre);
        btnCarburatoreQuattro.setOnClickListener(carburatoreQuattro);



        lblNome = (TextView) myView.findViewById(R.id.lblNome);
        lblCarburatore = (TextView) myView.findViewById(R.id.lblCarburatore);
        lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);

        MotorinoGetter mg = new MotorinoGetter();
        PersonaGetter pg = new PersonaGetter();
        Activity act = getActivity();
        Context con = act.getApplicationContext();

        // Levels 0 to 4 map to fixed display strings; any other stored value leaves the label with
        // whatever the layout sets.
        int carburatoreTipo = mg.getMioMotorinoCarburatore(act);
        if(carburatoreTipo == 0)
        {lblCarburatore.setText("12/10");}
        if(carburatoreTipo == 1)
        {lblCarburatore.setText("16/16");}
        if(carburatoreTipo == 2)
        {lblCarburatore.setText("19/19");}
        if(carburatoreTipo == 3)
        {lblCarburatore.setText("20/20");}
        if(carburatoreTipo == 4)
        {lblCarburatore.setText("24/24");}

        // The balance is read once here; afterwards it changes on screen only through a successful
        // purchase.
        int soldi = pg.getMioSoldi(act);
        lblSoldi.setText(String.valueOf(soldi));


        // Types 0 to 6 each get their own localized name, and any other value leaves lblNome as
        // laid out. Type 0 is named here even though every level listener refuses it.
        int motorinoTipo = mg.getMioMotorinoTipo(act);
        if(motorinoTipo == 0)
        {lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoZero));}
        if(motorinoTipo == 1)
        {lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoUno));}
        if(motorinoTipo == 2)
        {lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoDue));}
        if(motorinoTipo == 3)
        {lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoTre));}
        if(motorinoTipo == 4)
        {lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoQuattro));}
        if(motorinoTipo == 5)
        {lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoCinque));}
        if(motorinoTipo == 6)
        {lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoSei));}



        // The same view stays in myView so localizazzioneString can look up its children later.
        return myView;
    }


    /**
     * Replaces this fragment in the R.id.main container with a new TruccaScooter instance. It does
     * nothing when the fragment is detached, because getActivity then returns null. The
     * transaction is not added to the back stack.
     */
    public void popViewController() {

        Activity activity = getActivity();
        if (activity != null) {
            Context con = activity.getApplicationContext();
            FragmentTransaction tx = getFragmentManager().beginTransaction();
            // Fragment.instantiate loads the class by this name through reflection, so a package
            // or class name that does not match fails at run time rather than at compile time.
            tx.replace(R.id.main, Fragment.instantiate(con,"com.fendelia.tamarro.scooter.truccascooter.TruccaScooter"));
            tx.commit();
        }}

    /**
     * Gives the two caption labels and the four level buttons their localized texts. It uses
     * myView, so it must run after onCreateView; before that myView is null and the first lookup
     * throws a NullPointerException.
     */
    public void localizazzioneString(){
        locMotorinoCarburatore = (TextView) myView.findViewById(R.id.locMotorinoCarburatore);
        locMotorinoSoldi = (TextView) myView.findViewById(R.id.locMotorinoSoldi);

        // Rebinds the same buttons onCreateView bound; the listeners set there stay attached
        // because the views are the same.
        btnCarburatoreUno = (Button)myView.findViewById(R.id.btnCarburatoreUno);
        btnCarburatoreDue = (Button)myView.findViewById(R.id.btnCarburatoreDue);
        btnCarburatoreTre = (Button)myView.findViewById(R.id.btnCarburatoreTre);
        btnCarburatoreQuattro = (Button)myView.findViewById(R.id.btnCarburatoreQuattro);


        Activity act = getActivity();
        // Needs an attached fragment; a null activity would fail here at getApplicationContext.
        Context con = act.getApplicationContext();
        //setto i nomi dei pulsanti
        locMotorinoCarburatore.setText(con.getResources().getString(R.string.motorinoLblCarburatore));
        locMotorinoSoldi.setText(con.getResources().getString(R.string.motorinoLblSoldi));

        // The four level buttons get their texts from separate string resources, one per level.
        btnCarburatoreUno.setText(con.getResources().getString(R.string.motorinoBtnCarburatoreUno));
        btnCarburatoreDue.setText(con.getResources().getString(R.string.motorinoBtnCarburatoreDue));

        btnCarburatoreTre.setText(con.getResources().getString(R.string.motorinoBtnCarburatoreTre));
        btnCarburatoreQuattro.setText(con.getResources().getString(R.string.motorinoBtnCarburatoreQuattro));

    }

}
