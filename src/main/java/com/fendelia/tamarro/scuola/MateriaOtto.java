/*
 * Shows one school subject and lets the user raise its grade in one of three ways. Studying costs
 * reputation, a bribe costs money and a threat depends on reputation. onCreateView inflates the
 * layout, wires the buttons and calls FillView, which loads the grade, money, reputation and
 * school-profit labels into fields. The click listeners later reuse those fields, read and write
 * state through the getter and setter helpers, and update the labels in place. Each grade change
 * is saved before calcolaProfittoScolastico recomputes the total from all ten subject grades. On a
 * school holiday each action only shows an alert.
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

public class MateriaOtto extends Fragment {

    /**
     * Root view inflated in onCreateView; FillView looks up the labels inside it.
     */
    View myView;

    Button minacciaBtn;
    Button corrompiBtn;
    Button studiaBtn;

    /**
     * The four labels are assigned in FillView, not in onCreateView, and the click listeners write
     * to them directly.
     */
    TextView lblVoto;
    TextView lblSoldi;
    TextView lblReputazione;
    TextView lblProfittoScolastico;

    /**
     * Builds the screen; the three action listeners are field initialisers, so they already exist
     * when they are attached here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        myView = inflater.inflate(R.layout.scuola_materia_otto_fragment, container, false);

        minacciaBtn = (Button)myView.findViewById(R.id.minacciaBtn);
        corrompiBtn = (Button)myView.findViewById(R.id.corrompiBtn);
        studiaBtn = (Button)myView.findViewById(R.id.studiaBtn);

        minacciaBtn.setOnClickListener(minaccia);
        corrompiBtn.setOnClickListener(corrompi);
        studiaBtn.setOnClickListener(studia);

        // The back button swaps this screen out for the Scuola fragment in the R.id.main
        // container.
        Button button = (Button)myView.findViewById(R.id.indietroButton);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Activity activity = getActivity();
                // getActivity() returns null once the fragment is detached, and then the click
                // does nothing instead of starting a transaction.
                if(activity != null) {
                    Context con = activity.getApplicationContext();
                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    // The target fragment is created from its fully qualified class name with no
                    // arguments, so renaming or moving that class breaks this line without a
                    // compile error.
                    tx.replace(R.id.main,  Fragment.instantiate(con, "com.fendelia.tamarro.scuola.Scuola"));
                    tx.commit();
                }
            }
        });

        // Must run before the view is returned: the listeners use the label fields it assigns, and
        // they would still be null without it.
        FillView();

        return myView;
    }

    /**
     * Loads the labels from stored state. The profit shown here comes from
     * ScuolaGetter.getProfittoScolastico, while the listeners write profit through
     * PersonaSetter.setMioProfiloScolastico.
     */
    public void FillView(){
        lblVoto = (TextView)myView.findViewById(R.id.lblVoto);
        Activity activity = getActivity();
        ScuolaGetter sg = new ScuolaGetter();
        int voto = sg.getMateriaOttoVoto(activity);
        lblVoto.setText(String.valueOf(voto));

        lblSoldi = (TextView)myView.findViewById(R.id.lblSoldi);
        PersonaGetter pg = new PersonaGetter();
        int soldi = pg.getMioSoldi(activity);
        lblSoldi.setText(String.valueOf(soldi));

        lblReputazione = (TextView)myView.findViewById(R.id.lblReputazione);
        int reputazione = pg.getMioReputazione(activity);
        String reputazioneString =  String.valueOf(reputazione);
        // Reputation and profit are shown on a 0–100 scale, for example 45 becomes "45/100".
        String reputazioneConcat = reputazioneString + "/100";
        lblReputazione.setText(reputazioneConcat);

        lblProfittoScolastico = (TextView)myView.findViewById(R.id.lblProfittoScolastico);
        int profitto = sg.getProfittoScolastico(activity);
        String profittoString =  String.valueOf(profitto);
        String profittoConcat = profittoString + "/100";
        lblProfittoScolastico.setText(profittoConcat);
    }

    /**
     * Studying: on a school day it raises the grade by one, up to 10, and may cost 5 reputation;
     * the day advances even when neither changes.
     */
    View.OnClickListener studia = new View.OnClickListener() {
        public void onClick(View v) {

            Calendar calendar = new Calendar();
            Context con = getActivity().getApplicationContext();
            Allertami all = new Allertami();
            Activity act = getActivity();
            ScuolaGetter sg = new ScuolaGetter();
            ScuolaSetter ss = new ScuolaSetter();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();

            int reputazione = pg.getMioReputazione(act);
            int profittoScolastico = pg.getMioProfiloScolastico(act);
            int votoMateria = sg.getMateriaOttoVoto(act);
            boolean giornoFestivoScuola = calendar.giornoFestivoScuola(act);

            if (giornoFestivoScuola==false)
            {
                //controllo voto
                if (votoMateria<10)
                {
                    // The guard keeps the grade at 10 at most, for example 9 becomes 10 and 10
                    // stays 10.
                    votoMateria = votoMateria + 1;
                    ss.setMateriaOttoVoto(votoMateria,act);

                    // calcolaProfittoScolastico reads this subject's grade back through
                    // ScuolaGetter instead of taking it as an argument, so the new grade has to be
                    // saved on the line above first.
                    profittoScolastico = calcolaProfittoScolastico();
                    lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
                    ps.setMioProfiloScolastico(profittoScolastico,act);

                    lblVoto.setText(String.valueOf(votoMateria));
                }

                // Reputation drops only while it is above 9, so this path never takes it below 5.
                // For example, 10 becomes 5, and 9 stays 9.
                if (reputazione > 9)
                {
                    reputazione = reputazione - 5;
                    ps.setMioReputazione(reputazione,act);
                    lblReputazione.setText(String.valueOf(reputazione) + "/100");
                }

                // Runs for every school-day study, whether or not the grade or reputation changed.
                calendar.scattaGiornoSuccessivo(act);
            }
            else
            {
                // Holiday case: nothing is changed and the day does not advance.
                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaUno);
                all.allertamiQuesto(act,title,message);
            }
        }
    };

    /**
     * Bribe: on a school day with enough money it asks for confirmation, and only a confirmation
     * changes any state.
     */
    View.OnClickListener corrompi = new View.OnClickListener() {
        public void onClick(View v) {

            Calendar calendar = new Calendar();
            Context con = getActivity().getApplicationContext();
            Allertami all = new Allertami();
            Activity act = getActivity();
            PersonaGetter pg = new PersonaGetter();

            int soldi = pg.getMioSoldi(act);
            // Price of the bribe; it is both the minimum money needed and the amount deducted.
            int mazzetta = 40;
            boolean giornoFestivoScuola = calendar.giornoFestivoScuola(act);

            if (giornoFestivoScuola==false)
            {
                // Equivalent to soldi >= mazzetta, so exactly 40 is enough and leaves 0 after
                // paying.
                if (soldi>mazzetta-1)
                {
                    // The price shown here is also the amount deducted on confirm.
                    String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaDue) + String.valueOf(mazzetta) + " ";
                    String negativeButton = con.getResources().getString(R.string.scuolaInternoBtnNo);
                    String positiveButton = con.getResources().getString(R.string.scuolaInternoBtnPago);
                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);

                    final AlertDialog.Builder builder1 = new AlertDialog.Builder(act);
                    builder1.setTitle(title);
                    builder1.setMessage(message);
                    // Back or an outside tap dismisses the dialog just like the negative button,
                    // with no state change.
                    builder1.setCancelable(true);
                    builder1.setPositiveButton(
                            positiveButton,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    // Fresh helpers and values are read at confirm time, so the
                                    // deduction uses the money stored when the button is pressed,
                                    // not the amount checked before the dialog opened.
                                    ScuolaGetter sg = new ScuolaGetter();
                                    ScuolaSetter ss = new ScuolaSetter();
                                    PersonaGetter pg = new PersonaGetter();
                                    PersonaSetter ps = new PersonaSetter();
                                    Calendar calendar = new Calendar();

                                    Activity act = getActivity();

                                    int votoMateria = sg.getMateriaOttoVoto(act);
                                    int profittoScolastico = pg.getMioProfiloScolastico(act);
                                    int soldi = pg.getMioSoldi(act);

                                    if (votoMateria<10)
                                    {
                                        // Adds 3 and clamps to 10, for example 8 becomes 11, which
                                        // is clamped to 10.
                                        votoMateria = votoMateria + 3;
                                        if (votoMateria>10)
                                            votoMateria = 10;
                                        ss.setMateriaOttoVoto(votoMateria,act);

                                        profittoScolastico = calcolaProfittoScolastico();
                                        lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
                                        ps.setMioProfiloScolastico(profittoScolastico,act);
                                        lblVoto.setText(String.valueOf(votoMateria));

                                    }

                                    // The price is deducted even when the grade was already 10 and
                                    // did not change.
                                    soldi = soldi-mazzetta;
                                    ps.setMioSoldi(soldi,act);
                                    lblSoldi.setText(String.valueOf(soldi));

                                    // A confirmed bribe always uses up the day.
                                    calendar.scattaGiornoSuccessivo(act);

                                    dialog.cancel();
                                }
                            });
                    // Declining only closes the dialog; money, grade and day stay unchanged.
                    builder1.setNegativeButton(
                            negativeButton,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                }
                else
                {
                    // Reached when money is below the price; no dialog opens and nothing changes.
                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                    String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaQuattro);
                    all.allertamiQuesto(act,title,message);
                }

            }
            else
            {
                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaCinque);
                all.allertamiQuesto(act,title,message);
            }
        }
    };

    /**
     * Threat: it succeeds only when reputation is strictly above this subject's stored threat
     * level, and otherwise it costs reputation and grade.
     */
    View.OnClickListener minaccia = new View.OnClickListener() {
        public void onClick(View v) {

            Calendar calendar = new Calendar();
            Context con = getActivity().getApplicationContext();
            Allertami all = new Allertami();
            Activity act = getActivity();
            ScuolaGetter sg = new ScuolaGetter();
            ScuolaSetter ss = new ScuolaSetter();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();

            int votoMateria = sg.getMateriaOttoVoto(act);
            int reputazione = pg.getMioReputazione(act);
            int profittoScolastico = pg.getMioProfiloScolastico(act);
            // The threshold is read from school state, so it can differ per subject; equal
            // reputation counts as failure, for example 30 against 30.
            int livelloMinaccia = sg.getMateriaOttoLivelloMinaccia(act);
            boolean giornoFestivoScuola = calendar.giornoFestivoScuola(act);

            if (giornoFestivoScuola==false)
            {
                if (reputazione>livelloMinaccia)
                {
                    //controllo voto
                    if (votoMateria<10)
                    {
                        // Adds 2 and clamps to 10, for example 9 becomes 11, which is clamped to
                        // 10.
                        votoMateria = votoMateria + 2;
                        if (votoMateria>10)
                            votoMateria = 10;
                        ss.setMateriaOttoVoto(votoMateria,act);

                        profittoScolastico = calcolaProfittoScolastico();
                        lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
                        ps.setMioProfiloScolastico(profittoScolastico,act);

                        lblVoto.setText(String.valueOf(votoMateria));
                        // The day advances only when the threat actually raised the grade, so a
                        // successful threat at grade 10 costs nothing and keeps the day.
                        calendar.scattaGiornoSuccessivo(act);
                    }

                }
                else
                {
                    //controllo reputazione
                    if (reputazione>2)
                    {
                        // Applies only while reputation is above 2, so the lowest it reaches here
                        // is 1, for example 3 becomes 1.
                        reputazione = reputazione - 2;
                        ps.setMioReputazione(reputazione,act);
                        lblReputazione.setText(String.valueOf(reputazione) + "/100");
                    }
                    //controllo voto
                    if (votoMateria>1)
                    {
                        // The grade never falls below 1 through this path, for example 1 stays 1.
                        votoMateria = votoMateria - 1;
                        ss.setMateriaOttoVoto(votoMateria,act);

                        profittoScolastico = calcolaProfittoScolastico();
                        lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
                        ps.setMioProfiloScolastico(profittoScolastico,act);

                        lblVoto.setText(String.valueOf(votoMateria));

                    }
                    // The failure alert is shown even when neither reputation nor grade could be
                    // lowered, and the day does not advance.
                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                    String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaSei);
                    all.allertamiQuesto(act,title,message);
                }
            }
            else
            {
                // The holiday alert reuses the same message as the bribe holiday case.
                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaCinque);
                all.allertamiQuesto(act,title,message);
            }
        }
    };

    /**
     * Returns the plain sum of the ten stored subject grades. With ten grades of 10 each the total
     * is 100, which matches the "/100" labels. The caller is responsible for storing the result.
     */
    public int calcolaProfittoScolastico() {
        ScuolaGetter sg = new ScuolaGetter();
        Activity act = getActivity();

        int materiaUnoVoto = sg.getMateriaUnoVoto(act);
        int materiaDueVoto = sg.getMateriaDueVoto(act);
        int materiaTreVoto = sg.getMateriaTreVoto(act);
        int materiaQuattroVoto = sg.getMateriaQuattroVoto(act);
        int materiaCinqueVoto = sg.getMateriaCinqueVoto(act);
        int materiaSeiVoto = sg.getMateriaSeiVoto(act);
        int materiaSetteVoto = sg.getMateriaSetteVoto(act);
        int materiaOttoVoto = sg.getMateriaOttoVoto(act);
        int materiaNoveVoto = sg.getMateriaNoveVoto(act);
        int materiaDieciVoto = sg.getMateriaDieciVoto(act);
        int profittoScolastico = materiaUnoVoto+materiaDueVoto+materiaTreVoto+materiaQuattroVoto+materiaCinqueVoto+
                materiaSeiVoto+materiaSetteVoto+materiaOttoVoto+materiaNoveVoto+materiaDieciVoto;
        return profittoScolastico;
    }
}
