/*
 * A school-subject screen where the player raises this subject's grade by studying, threatening or
 * bribing. Each action reads saved player and school values through the getter helpers and writes
 * changes back through the setters. It then refreshes the matching labels and, in most outcomes,
 * advances the in-game calendar by one day. After every grade change the school profit is
 * recomputed as the sum of the ten subject grades. On a school holiday all three actions show an
 * alert and change nothing.
 */
package com.fendelia.tamarro.scuola;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.fendelia.tamarro.helper.ScuolaGetter;
import com.fendelia.tamarro.helper.ScuolaSetter;

/**
 * Fragment for subject seven, reached from and returning to the Scuola fragment inside the
 * container with id main.
 */
public class MateriaSette extends Fragment {

    View myView;
    /**
     * These labels are assigned in FillView, and the click handlers write to them directly, so
     * they stay null until FillView has run.
     */
    TextView lblVoto;
    TextView lblSoldi;
    TextView lblReputazione;
    TextView lblProfittoScolastico;
    Button minacciaBtn;
    Button corrompiBtn;
    Button studiaBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        myView = inflater.inflate(R.layout.scuola_materia_sette_fragment, container, false);

        //definisco pulsanti menu (da xml a java)
        minacciaBtn = (Button) myView.findViewById(R.id.minacciaBtn);
        corrompiBtn = (Button) myView.findViewById(R.id.corrompiBtn);
        studiaBtn = (Button) myView.findViewById(R.id.studiaBtn);

        //associo eventi ai pulsanti menu
        minacciaBtn.setOnClickListener(minaccia);
        corrompiBtn.setOnClickListener(corrompi);
        studiaBtn.setOnClickListener(studia);

        Button button = (Button) myView.findViewById(R.id.indietroButton);

        // The back button swaps this fragment out for Scuola. It does nothing if the fragment is
        // no longer attached, because getActivity then returns null.
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Activity activity = getActivity();

                if (activity != null) {
                    // ---use the applications Context for the Instantiation---
                    Context con = activity.getApplicationContext();
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    // Scuola is created from its class name as a string, so renaming or moving
                    // that class breaks this only at runtime.
                    ft.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scuola.Scuola"));
                    ft.commit();
                }

            }
        });

        // FillView must run before any button can be clicked, since the handlers rely on the label
        // fields it assigns.
        FillView();

        return myView;

    }

    /**
     * Looks up each label and sets its text from the values saved at the moment of the call, so
     * calling it again fully refreshes the screen.
     */
    public void FillView() {
       //---VOTO CORRENTE MATERIA---
        lblVoto = (TextView) myView.findViewById(R.id.lblVoto);
        Activity act = getActivity();
        ScuolaGetter sg = new ScuolaGetter();
        int votoCorrenteMateria = sg.getMateriaSetteVoto(act);
        String votoString = String.valueOf(votoCorrenteMateria);
        lblVoto.setText(votoString);


        //---IMPOSTO GOLD GIOCATORE---
        lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
        PersonaGetter pg = new PersonaGetter();
        int goldGiocatore = pg.getMioSoldi(act);
        String goldString = String.valueOf(goldGiocatore);
        lblSoldi.setText(goldString);

        //---IMPOSTO REPUTAZIONE---
        lblReputazione = (TextView) myView.findViewById(R.id.lblReputazione);
        int reputazioneGiocatore = pg.getMioReputazione(act);
        String reputazioneString = String.valueOf(reputazioneGiocatore);
        // Reputation is shown out of 100, for example a stored 45 displays as "45/100".
        String reputazioneConcat = reputazioneString + "/100";
        lblReputazione.setText(reputazioneConcat);

        //---PROFITTO SCOLASTICO GIOCATORE---
        lblProfittoScolastico = (TextView) myView.findViewById(R.id.lblProfittoScolastico);
        // The profit is read through ScuolaGetter, while the handlers save the recomputed value
        // through PersonaSetter.setMioProfiloScolastico.
        int profittoScolasticoGiocatore = sg.getProfittoScolastico(act);
        String profittoScolasticoString = String.valueOf(profittoScolasticoGiocatore);
        String profittoScolasticoStringUno = profittoScolasticoString + "/100";
        lblProfittoScolastico.setText(profittoScolasticoStringUno);

    }




    //---STUDIA---
    View.OnClickListener studia = new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {

            Calendar obCal = new Calendar();

            Context con = getActivity().getApplicationContext();
            Allertami all = new Allertami();

            Activity act = getActivity();
            ScuolaGetter sg = new ScuolaGetter();
            ScuolaSetter ss = new ScuolaSetter();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();

            int reputazioneGiocatore = pg.getMioReputazione(act);


            int votoCorrenteMateria = sg.getMateriaSetteVoto(act);

            boolean giornoFestivoScuola = obCal.giornoFestivoScuola(act);

            // On a holiday the player only gets an alert; neither the grade, the reputation nor
            // the day changes.
            if (giornoFestivoScuola == false){

                // Studying adds one point only while the grade is below 10, so 9 becomes 10 and 10
                // stays 10.
                if (votoCorrenteMateria < 10){
                    votoCorrenteMateria = votoCorrenteMateria + 1;
                    ss.setMateriaSetteVoto(votoCorrenteMateria, act);

                    // calcolaProfittoScolastico reads the saved grades, so it has to run after
                    // setMateriaSetteVoto; in the other order the old grade would be summed.
                    int nuovoProfittoScolastico = calcolaProfittoScolastico();
                    lblProfittoScolastico.setText(String.valueOf(nuovoProfittoScolastico)+"/100");
                    ps.setMioProfiloScolastico(nuovoProfittoScolastico, act);

                    lblVoto.setText(String.valueOf(votoCorrenteMateria));
                }

                // Studying costs 5 reputation only when reputation is above 9, so it never drops
                // below 5: 10 becomes 5, and 9 is left alone. The cost applies even when the grade
                // did not rise.
                if (reputazioneGiocatore > 9) {
                    reputazioneGiocatore = reputazioneGiocatore - 5 ;
                    ps.setMioReputazione(reputazioneGiocatore, act);
                    lblReputazione.setText(String.valueOf(reputazioneGiocatore) + "/100");
                }

                // Every non-holiday study uses up a day, including when the grade was already 10.
                obCal.scattaGiornoSuccessivo(act);

            } else {

                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String body = con.getResources().getString(R.string.scuolaInternoAlertScuolaUno);
                all.allertamiQuesto(act, title, body);

            }

        }
    };

    //---MINACCIA---
    View.OnClickListener minaccia = new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {

            Calendar obCal = new Calendar();

            Context con = getActivity().getApplicationContext();
            Allertami all = new Allertami();

            Activity act = getActivity();
            ScuolaGetter sg = new ScuolaGetter();
            ScuolaSetter ss = new ScuolaSetter();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();

            int votoCorrenteMateria = sg.getMateriaSetteVoto(act);
            int reputazioneGiocatore = pg.getMioReputazione(act);


            // Each subject has its own threat threshold, and the player's reputation must beat it.
            int livelloMinaccia = sg.getMateriaSetteLivelloMinaccia(act);

            boolean giornoFestivoScuola = obCal.giornoFestivoScuola(act);

            if (giornoFestivoScuola == false){

                // The comparison is strict, so reputation 30 against threshold 30 counts as a
                // failure.
                if (reputazioneGiocatore > livelloMinaccia){

                    if (votoCorrenteMateria < 10){

                        // A successful threat adds 2, clamped to 10: 9 becomes 11, then 10.
                        votoCorrenteMateria = votoCorrenteMateria + 2;

                        if (votoCorrenteMateria > 10){votoCorrenteMateria = 10;}

                        ss.setMateriaSetteVoto(votoCorrenteMateria, act);

                        int nuovoProfittoScolastico = calcolaProfittoScolastico();

                        lblProfittoScolastico.setText(String.valueOf(nuovoProfittoScolastico)+"/100");
                        ps.setMioProfiloScolastico(nuovoProfittoScolastico, act);

                        lblVoto.setText(String.valueOf(votoCorrenteMateria));

                        // The day advances only on a success that changed the grade. A success at
                        // grade 10 does nothing and shows no message.
                        obCal.scattaGiornoSuccessivo(act);

                    }

                } else {

                    // A failed threat costs 2 reputation only when reputation is above 2: 3
                    // becomes 1, and 2 stays 2.
                    if (reputazioneGiocatore > 2) {
                        reputazioneGiocatore = reputazioneGiocatore - 2 ;
                        ps.setMioReputazione(reputazioneGiocatore, act);
                        lblReputazione.setText(String.valueOf(reputazioneGiocatore) + "/100");
                    }

                    // A failure also lowers the grade by one, but never below 1.
                    if (votoCorrenteMateria > 1){

                        votoCorrenteMateria = votoCorrenteMateria - 1;
                        ss.setMateriaSetteVoto(votoCorrenteMateria, act);

                        int nuovoProfittoScolastico = calcolaProfittoScolastico();
                        lblProfittoScolastico.setText(String.valueOf(nuovoProfittoScolastico)+"/100");
                        ps.setMioProfiloScolastico(nuovoProfittoScolastico, act);

                        lblVoto.setText(String.valueOf(votoCorrenteMateria));

                    }

                    // The failure alert is shown whether or not reputation or grade changed, and a
                    // failed threat does not advance the day.
                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                    String body = con.getResources().getString(R.string.scuolaInternoAlertScuolaSei);
                    all.allertamiQuesto(act, title, body);

                }

            } else {

                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String body = con.getResources().getString(R.string.scuolaInternoAlertScuolaCinque);
                all.allertamiQuesto(act, title, body);

            }


        }
    };


    //---corrompi---
    View.OnClickListener corrompi = new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {

            Calendar obCal = new Calendar();

            Context con = getActivity().getApplicationContext();
            Allertami all = new Allertami();

            Activity act = getActivity();
            PersonaGetter pg = new PersonaGetter();

            int quanteoroCorrompe;
            int goldAttualeGiocatore = pg.getMioSoldi(act);

            boolean giornoFestivoScuola = obCal.giornoFestivoScuola(act);

            if (giornoFestivoScuola == false){

                // Bribing needs at least 40 gold, the fixed price set just below; with 39 the
                // player gets the not-enough-gold alert instead.
                if (goldAttualeGiocatore > 39){

                    quanteoroCorrompe = 40;

                    // The price is appended to the localized prompt so the player sees the cost
                    // before confirming.
                    String msg = con.getResources().getString(R.string.scuolaInternoAlertScuolaDue) + String.valueOf(quanteoroCorrompe) + " ";
                    String btnNo = con.getResources().getString(R.string.scuolaInternoBtnNo);
                    String btnPago = con.getResources().getString(R.string.scuolaInternoBtnPago);
                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(act);

                    builder1.setTitle(title);
                    builder1.setMessage(msg);
                    // Cancelling by tapping outside or pressing back behaves like the "no" button:
                    // nothing is charged.
                    builder1.setCancelable(true);

                    builder1.setPositiveButton(
                            btnPago,
                            new DialogInterface.OnClickListener() {
                                // This callback runs later, when the player confirms. It re-reads
                                // the grade and gold at that time instead of using the values read
                                // before the dialog, and it does not check the holiday again.
                                public void onClick(DialogInterface dialog, int id) {

                                    ScuolaGetter sg2 = new ScuolaGetter();
                                    ScuolaSetter ss2 = new ScuolaSetter();
                                    PersonaGetter pg2 = new PersonaGetter();
                                    PersonaSetter ps2 = new PersonaSetter();

                                    Calendar calendar = new Calendar();


                                    // This local act shadows the outer one and is fetched fresh
                                    // when the confirmation is handled.
                                    Activity act = getActivity();

                                    int votoCorrenteMateria = sg2.getMateriaSetteVoto(act);
                                    int goldGiocatore = pg2.getMioSoldi(act);

                                    if (votoCorrenteMateria < 10){
                                        // A bribe adds 3, clamped to 10: 8 becomes 11, then 10.
                                        votoCorrenteMateria = votoCorrenteMateria + 3;

                                        if (votoCorrenteMateria > 10){votoCorrenteMateria = 10;}

                                        ss2.setMateriaSetteVoto(votoCorrenteMateria, act);

                                        int nuovoProfittoScolastico = calcolaProfittoScolastico();

                                        lblProfittoScolastico.setText(String.valueOf(nuovoProfittoScolastico)+"/100");
                                        ps2.setMioProfiloScolastico(nuovoProfittoScolastico, act);

                                        lblVoto.setText(String.valueOf(votoCorrenteMateria));

                                    }

                                    // The bribe is charged and a day is used even when the grade
                                    // was already 10 and did not change.
                                    goldGiocatore = goldGiocatore - quanteoroCorrompe;
                                    // The new balance is saved and shown, for example 55 gold
                                    // becomes 15 after the 40 charge.
                                    ps2.setMioSoldi(goldGiocatore, act);
                                    lblSoldi.setText(String.valueOf(goldGiocatore));

                                    calendar.scattaGiornoSuccessivo(act);

                                    // Dismisses the dialog once the payment, grade and day changes
                                    // are saved.
                                    dialog.cancel();
                                }
                            });

                    builder1.setNegativeButton(
                            btnNo,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                    // show() does not block, so the outer onClick returns at once and all state
                    // changes happen in the button callbacks.
                    AlertDialog alert11 = builder1.create();
                    alert11.show();


                } else {

                    // Shown when the player has 39 gold or less.
                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                    String body = con.getResources().getString(R.string.scuolaInternoAlertScuolaQuattro);
                    all.allertamiQuesto(act, title, body);

                }

            } else {

                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String body = con.getResources().getString(R.string.scuolaInternoAlertScuolaCinque);
                all.allertamiQuesto(act, title, body);

            }

        }
    };


    /**
     * Sums the saved grades of all ten subjects, so callers must save a changed grade first. Ten
     * grades of 10 each give 100, matching the "/100" shown on the profit label.
     */
    public int calcolaProfittoScolastico() {
        ScuolaGetter sg = new ScuolaGetter();
        Activity act = getActivity();
        int materiaUnoVoto = sg.getMateriaUnoVoto(act);
        int materiaDueVoto = sg.getMateriaDueVoto(act);
        int materiaTreVoto= sg.getMateriaTreVoto(act);
        int materiaQuattroVoto = sg.getMateriaQuattroVoto(act);
        int materiaCinqueVoto = sg.getMateriaCinqueVoto(act);
        int materiaSeiVoto = sg.getMateriaSeiVoto(act);
        int materiaSetteVoto = sg.getMateriaSetteVoto(act);
        int materiaOttoVoto = sg.getMateriaOttoVoto(act);
        int materiaNoveVoto = sg.getMateriaNoveVoto(act);
        int materiaDieciVoto = sg.getMateriaDieciVoto(act);
        int profittoScolastico = materiaUnoVoto + materiaDueVoto + materiaTreVoto + materiaQuattroVoto + materiaCinqueVoto + materiaSeiVoto + materiaSetteVoto + materiaOttoVoto + materiaNoveVoto + materiaDieciVoto ;
        return profittoScolastico;
    }


}
