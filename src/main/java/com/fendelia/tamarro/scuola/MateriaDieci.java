/*
 * Shows one school subject's grade alongside money, reputation and school profit, and offers three
 * actions (study, threaten, bribe) that change the stored grade and related values and usually
 * advance the in-game day. onCreateView inflates the layout, wires the buttons and calls FillView,
 * which reads the stored values through the getters and assigns the label fields the click
 * handlers later update. Each of the three handlers first asks the calendar whether today is a
 * school holiday and only shows an alert if so. Whenever the grade changes,
 * calcolaProfittoScolastico re-sums all ten subject grades and the total is stored through
 * PersonaSetter and shown as "n/100".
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

public class MateriaDieci extends Fragment {

    /**
     * Root view inflated in onCreateView; FillView looks every label up inside it, so it must be
     * set before FillView runs.
     */
    View myView;
    /**
     * Assigned in FillView, not onCreateView; the handlers write to this and the other labels
     * directly, so they rely on FillView having run first.
     */
    TextView lblVoto;
    Button minacciaBtn, corrompiBtn, studiaBtn;
    TextView lblSoldi, lblReputazione, lblProfittoScolastico;

    /**
     * Inflates the layout, attaches the three action listeners and the back button, then fills the
     * labels from stored state before returning the view.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.scuola_materia_dieci_fragment, container, false);

        minacciaBtn = (Button) myView.findViewById(R.id.minacciaBtn);
        corrompiBtn = (Button) myView.findViewById(R.id.corrompiBtn);
        studiaBtn = (Button) myView.findViewById(R.id.studiaBtn);
        minacciaBtn.setOnClickListener(minaccia);
        corrompiBtn.setOnClickListener(corrompi);
        studiaBtn.setOnClickListener(studia);

        // The back button swaps this fragment out for the school screen in the R.id.main
        // container.
        Button button = (Button) myView.findViewById(R.id.indietroButton);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity act = getActivity();
                // getActivity() returns null once the fragment is detached, so a late click does
                // nothing instead of failing on the context lookup.
                if (act != null) {
                    Context con = act.getApplicationContext();
                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    // The replacement fragment is created by class name with no arguments bundle.
                    tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scuola.Scuola"));
                    tx.commit();
                }
            }
        });

        FillView();
        return myView;
    }


    /**
     * Reads the current grade, money, reputation and school profit from storage and writes them
     * into the labels, keeping references to the labels for the handlers.
     */
    public void FillView() {
        lblVoto = (TextView) myView.findViewById(R.id.lblVoto);
        Activity act = getActivity();
        ScuolaGetter sg = new ScuolaGetter();
        int voto = sg.getMateriaDieciVoto(act);
        lblVoto.setText(String.valueOf(voto));

        lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
        PersonaGetter pg = new PersonaGetter();
        int soldi = pg.getMioSoldi(act);
        lblSoldi.setText(String.valueOf(soldi));

        lblReputazione = (TextView) myView.findViewById(R.id.lblReputazione);
        int reputazione = pg.getMioReputazione(act);
        String reputazioneString = String.valueOf(reputazione);
        // Reputation is shown out of 100, e.g. a stored 45 appears as "45/100".
        String reputazioneConcat = reputazioneString + "/100";
        lblReputazione.setText(reputazioneConcat);

        lblProfittoScolastico = (TextView) myView.findViewById(R.id.lblProfittoScolastico);
        int profitto = sg.getProfittoScolastico(act);
        String profittoString = String.valueOf(profitto);
        String profittoConcat = profittoString + "/100";
        lblProfittoScolastico.setText(profittoConcat);
    }

    /**
     * Study: on a school day raises the grade by one up to 10, costs reputation and always moves
     * to the next day.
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
            int votoMateria = sg.getMateriaDieciVoto(act);
            boolean giornoFestivoScuola = calendar.giornoFestivoScuola(act);

            if(!giornoFestivoScuola) {
                // The grade is capped at 10; at 10 studying leaves it unchanged but still costs
                // reputation and a day. E.g. 7 becomes 8.
                if (votoMateria < 10) {
                    votoMateria++;
                    ss.setMateriaDieciVoto(votoMateria, act);
                    // Runs after setMateriaDieciVoto because the sum reads the stored grades, so
                    // calling it earlier would miss the new grade.
                    int profittoScolastico = calcolaProfittoScolastico();
                    lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
                    ps.setMioProfiloScolastico(profittoScolastico, act);
                    lblVoto.setText(String.valueOf(votoMateria));
                }
                // Reputation drops by 5 only above 9, so it never goes below 5 here: 12 becomes 7,
                // while 9 stays 9.
                if(reputazione>9) {
                    reputazione=reputazione-5;
                    ps.setMioReputazione(reputazione, act);
                    lblReputazione.setText(String.valueOf(reputazione) + "/100");
                }

                // Reached on every non-holiday study, even when neither grade nor reputation
                // changed.
                calendar.scattaGiornoSuccessivo(act);

            }
            else{
                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String messaggio = con.getResources().getString(R.string.scuolaInternoAlertScuolaUno);
                all.allertamiQuesto(act,title,messaggio);
            }
        }
    };


    /**
     * Threaten: succeeds when reputation is above the stored threat level, otherwise costs
     * reputation and grade and shows a warning.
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
            int votoMateria = sg.getMateriaDieciVoto(act);
            int reputazione = pg.getMioReputazione(act);
            int livelloMinaccia =  sg.getMateriaDieciLivelloMinaccia(act);
            boolean giornoFestivoScuola = calendar.giornoFestivoScuola(act);

            if(!giornoFestivoScuola) {
                // Strictly greater: a reputation equal to the threat level counts as a failure.
                if (reputazione > livelloMinaccia) {
                    if (votoMateria < 10) {
                        // Adds 2 then clamps, e.g. 9 becomes 11 and is clamped to 10.
                        votoMateria = votoMateria + 2;
                        if (votoMateria > 10) {
                            votoMateria = 10;
                        }
                        ss.setMateriaDieciVoto(votoMateria, act);
                        int profittoScolastico = calcolaProfittoScolastico();
                        lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
                        ps.setMioProfiloScolastico(profittoScolastico, act);
                        lblVoto.setText(String.valueOf(votoMateria));
                        // The day advances only on a successful threat below 10; with the grade
                        // already at 10 and enough reputation, nothing happens and no alert is
                        // shown.
                        calendar.scattaGiornoSuccessivo(act);
                    }

                }
                else {
                    // On failure reputation drops by 2 only when above 2, so it stays at least 1:
                    // 3 becomes 1, 2 stays 2.
                    if(reputazione>2) {
                        reputazione=reputazione-2;
                        ps.setMioReputazione(reputazione, act);
                        lblReputazione.setText(String.valueOf(reputazione) + "/100");
                    }
                    // The grade falls by one only above 1, so its floor is 1. A failed threat does
                    // not advance the day.
                    if (votoMateria > 1) {
                        votoMateria--;
                        ss.setMateriaDieciVoto(votoMateria, act);
                        int profittoScolastico = calcolaProfittoScolastico();
                        lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
                        ps.setMioProfiloScolastico(profittoScolastico, act);
                        lblVoto.setText(String.valueOf(votoMateria));
                    }
                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                    String messaggio = con.getResources().getString(R.string.scuolaInternoAlertScuolaSei);
                    all.allertamiQuesto(act, title, messaggio);
                }
            }
            else{
                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String messaggio = con.getResources().getString(R.string.scuolaInternoAlertScuolaCinque);
                all.allertamiQuesto(act, title, messaggio);
            }
        }
    };

    /**
     * Bribe: if the player can afford the price, asks for confirmation in a dialog; paying raises
     * the grade by 3 up to 10.
     */
    View.OnClickListener corrompi = new View.OnClickListener() {
        public void onClick(View v) {
            Calendar calendar = new Calendar();
            Context con = getActivity().getApplicationContext();
            Allertami all = new Allertami();
            Activity act = getActivity();
            PersonaGetter pg = new PersonaGetter();
            int soldi = pg.getMioSoldi(act);
            // The bribe price. It sets the money check, the amount shown in the message and the
            // amount charged on confirm.
            int mazzetta = 40;
            boolean giornoFestivoScuola = calendar.giornoFestivoScuola(act);

            if(!giornoFestivoScuola) {
                // Equivalent to soldi >= mazzetta, so exactly 40 is enough.
                if (soldi > mazzetta-1) {

                    // The price is appended to the localized text followed by a space.
                    String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaDue)+ String.valueOf(mazzetta)+" ";
                    String btnNo = con.getResources().getString(R.string.scuolaInternoBtnNo);
                    String btnPago = con.getResources().getString(R.string.scuolaInternoBtnPago);
                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);

                    // The dialog can be dismissed by back or outside touch, which charges nothing
                    // and keeps the day.
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(act);
                    builder1.setTitle(title);
                    builder1.setMessage(message);
                    builder1.setCancelable(true);
                    builder1.setPositiveButton(
                            btnPago,
                            new DialogInterface.OnClickListener() {
                                // Grade and money are re-read when the button is pressed rather
                                // than reusing the values read when the dialog was opened.
                                public void onClick(DialogInterface dialog, int id) {
                                    ScuolaGetter sg = new ScuolaGetter();
                                    ScuolaSetter ss = new ScuolaSetter();
                                    PersonaGetter pg = new PersonaGetter();
                                    PersonaSetter ps = new PersonaSetter();
                                    Calendar calendar = new Calendar();
                                    Activity act = getActivity();
                                    int votoMateria = sg.getMateriaDieciVoto(act);
                                    int soldi = pg.getMioSoldi(act);

                                    if (votoMateria < 10) {
                                        // Adds 3 then clamps, e.g. 8 becomes 11 and is clamped to
                                        // 10.
                                        votoMateria = votoMateria + 3;
                                        if (votoMateria > 10) {
                                            votoMateria = 10;
                                        }
                                        ss.setMateriaDieciVoto(votoMateria, act);
                                        int profittoScolastico = calcolaProfittoScolastico();
                                        lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
                                        ps.setMioProfiloScolastico(profittoScolastico, act);
                                        lblVoto.setText(String.valueOf(votoMateria));
                                    }
                                    // The charge uses mazzetta. It is taken and the day advances
                                    // even when the grade was already 10.
                                    soldi=soldi-mazzetta;
                                    ps.setMioSoldi(soldi, act);
                                    lblSoldi.setText(String.valueOf(soldi));
                                    calendar.scattaGiornoSuccessivo(act);
                                    dialog.cancel();
                                }
                            }
                    );
                    builder1.setNegativeButton(
                            btnNo,
                            new DialogInterface.OnClickListener() {
                                // Refusing only closes the dialog: no charge, no grade change, no
                                // day advance.
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            }
                    );


                    AlertDialog alert11 = builder1.create();
                    alert11.show();

                }
                else{

                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                    String messaggio = con.getResources().getString(R.string.scuolaInternoAlertScuolaQuattro);
                    all.allertamiQuesto(act, title, messaggio);

                }

            }
            else{

                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String messaggio = con.getResources().getString(R.string.scuolaInternoAlertScuolaCinque);
                all.allertamiQuesto(act, title, messaggio);

            }

        }
    };


    /**
     * Returns the plain sum of the ten stored subject grades. With every grade at 10 the total is
     * 100, matching the "/100" display; e.g. nine grades of 6 and one of 8 give 62.
     */
    public int calcolaProfittoScolastico(){

        ScuolaGetter sg = new ScuolaGetter();
        Activity act = getActivity();
        // Starting value is overwritten by the sum below.
        int profittoScolastico =0;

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

        profittoScolastico=materiaUnoVoto+materiaDueVoto+materiaTreVoto+materiaQuattroVoto+materiaCinqueVoto+materiaSeiVoto+materiaSetteVoto+materiaOttoVoto+materiaNoveVoto+materiaDieciVoto;
        return profittoScolastico;
    }

}
