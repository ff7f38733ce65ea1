/*
 * Screen for one school subject where the player threatens, bribes or studies to change this
 * subject's grade. onCreateView inflates the layout, wires the three action buttons and the back
 * button, then calls FillView, which binds the four labels the button handlers later update. Each
 * handler first asks Calendar whether today is a school holiday and, if so, only shows an alert.
 * Otherwise it reads values through the getter helpers, writes them back through the setters,
 * refreshes the labels and usually advances the calendar by a day. After any grade change,
 * calcolaProfittoScolastico sums all ten subject grades, and the total is stored and shown out of
 * 100.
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

public class MateriaTre extends Fragment {
    Button minacciaBtn;
    Button corrompiBtn;
    Button studiaBtn;
    /**
     * The four labels are looked up in FillView, not in onCreateView, so the handlers rely on
     * FillView having run before any click.
     */
    TextView lblVoto;
    TextView lblReputazione;
    TextView lblSoldi;
    TextView lblProfittoScolastico;

    /**
     * Root of the inflated layout, kept so FillView can find the label views after onCreateView
     * has built it.
     */
    View myView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.scuola_materia_tre_fragment, container, false);
        minacciaBtn = (Button)myView.findViewById(R.id.minacciaBtn);
        corrompiBtn = (Button)myView.findViewById(R.id.corrompiBtn);
        studiaBtn = (Button)myView.findViewById(R.id.studiaBtn);
        minacciaBtn.setOnClickListener(minaccia);
        corrompiBtn.setOnClickListener(corrompi);
        studiaBtn.setOnClickListener(studia);

        //BUTTON BAR-> Indietro
        Button btn_Indietro = (Button) myView.findViewById(R.id.indietroButton);
        // Back button: replaces whatever sits in the R.id.main container with the Scuola fragment,
        // instantiated from its class name.
        btn_Indietro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity act = getActivity();

                // The activity is null once the fragment is detached, and both the context and the
                // transaction depend on it, so the swap is skipped.
                if(act != null) {
                    Context con = act.getApplicationContext();
                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scuola.Scuola"));
                    tx.commit();
                }

            }

        });

        FillView();

        return myView;
    }

    /**
     * Threat action: it succeeds only when the player's reputation is strictly above this
     * subject's threat level, and only the successful branch spends a day.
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

            int votoMateria = sg.getMateriaTreVoto(act);
            int reputazione = pg.getMioReputazione(act);
            int livelloMinaccia = sg.getMateriaTreLivelloMinaccia(act);

            boolean giornoFestivoScuola = calendar.giornoFestivoScuola(act);

            if(!giornoFestivoScuola) {

                int profittoScolastico;
                // Equal values count as failure, so reputation 5 against threat level 5 takes the
                // else branch.
                if (reputazione > livelloMinaccia) {

                    // With the grade already at 10, a successful threat changes nothing, shows no
                    // alert and does not advance the day.
                    if(votoMateria < 10) {
                        votoMateria = votoMateria + 2;
                        // Caps the +2 at 10, so a grade of 9 becomes 10, not 11.
                        if(votoMateria > 10) {
                            votoMateria = 10;
                        }

                        ss.setMateriaTreVoto(votoMateria, act);

                        // The new grade is saved before the total is recomputed, because
                        // calcolaProfittoScolastico reads every grade back through ScuolaGetter.
                        profittoScolastico = calcolaProfittoScolastico();
                        lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");

                        ps.setMioProfiloScolastico(profittoScolastico, act);
                        lblVoto.setText(String.valueOf(votoMateria));

                        calendar.scattaGiornoSuccessivo(act);

                    }

                } else {

                    // A failed threat costs 2 reputation only while it stays above 2, so 3 drops
                    // to 1 and 2 stays at 2.
                    if(reputazione > 2) {
                        reputazione = reputazione - 2;

                        ps.setMioReputazione(reputazione, act);
                        lblReputazione.setText(String.valueOf(reputazione) + "/100");
                    }

                    // The grade loses 1 only while above 1, so it never falls below 1 here. A
                    // failed threat shows an alert but does not advance the day.
                    if(votoMateria > 1) {
                        votoMateria--;
                        ss.setMateriaTreVoto(votoMateria, act);

                        profittoScolastico = calcolaProfittoScolastico();
                        lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");

                        ps.setMioProfiloScolastico(profittoScolastico, act);

                        lblVoto.setText(String.valueOf(votoMateria));
                    }

                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                    String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaSei);

                    all.allertamiQuesto(act, title, message);

                }

            } else {
                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaCinque);

                all.allertamiQuesto(act, title, message);
            }
        }
    };

    /**
     * Bribe action: it needs at least 40 money, asks for confirmation in a dialog, and only
     * applies the change when the pay button is pressed.
     */
    View.OnClickListener corrompi = new View.OnClickListener() {
        public void onClick(View v) {
            Calendar calendar = new Calendar();
            Context con = getActivity().getApplicationContext();
            Allertami all = new Allertami();
            Activity act = getActivity();


            PersonaGetter pg = new PersonaGetter();

            int soldi = pg.getMioSoldi(act);

            boolean giornoFestivoScuola = calendar.giornoFestivoScuola(act);

            if(!giornoFestivoScuola) {
                // Money above 39 is the same as at least the 40-unit bribe, so paying can't take
                // the balance below zero.
                if(soldi > 39) {

                    // Final so the anonymous dialog listener below can capture it. The amount is
                    // also appended to the dialog message.
                    final int mazzetta = 40;

                    String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaDue) + String.valueOf(mazzetta) + " ";
                    String btnNo = con.getResources().getString(R.string.scuolaInternoBtnNo);
                    String btnPago = con.getResources().getString(R.string.scuolaInternoBtnPago);
                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(act);
                    builder1.setTitle(title);
                    builder1.setMessage(message);
                    builder1.setCancelable(true);
                    builder1.setPositiveButton(btnPago,
                            new DialogInterface.OnClickListener() {
                                // Runs later, when the pay button is pressed, so it fetches the
                                // activity again and re-reads the grade and money at confirmation
                                // time rather than reusing the values read before the dialog
                                // opened.
                                public void onClick(DialogInterface dialog, int id) {

                                    ScuolaGetter sg = new ScuolaGetter();
                                    ScuolaSetter ss = new ScuolaSetter();

                                    PersonaGetter pg = new PersonaGetter();
                                    PersonaSetter ps = new PersonaSetter();

                                    Calendar calendar = new Calendar();
                                    Activity act = getActivity();

                                    int votoMateria = sg.getMateriaTreVoto(act);
                                    int soldi = pg.getMioSoldi(act);

                                    // Grade +3 capped at 10, so 8 becomes 10. The payment and the
                                    // day advance below happen even if the grade was already 10.
                                    if(votoMateria < 10) {
                                        votoMateria = votoMateria + 3;
                                        if(votoMateria > 10) {
                                            votoMateria = 10;
                                        }

                                        ss.setMateriaTreVoto(votoMateria, act);

                                        int profittoScolastico = calcolaProfittoScolastico();

                                        lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");

                                        ps.setMioProfiloScolastico(profittoScolastico, act);

                                        lblVoto.setText(String.valueOf(votoMateria));

                                    }

                                    // Example: 55 money minus the 40 bribe leaves 15, which is
                                    // saved and shown without the "/100" suffix that reputation
                                    // and profit use.
                                    soldi = soldi - mazzetta;
                                    ps.setMioSoldi(soldi, act);
                                    lblSoldi.setText(String.valueOf(soldi));

                                    calendar.scattaGiornoSuccessivo(act);
                                    dialog.cancel();
                                }
                            });
                    builder1.setNegativeButton(btnNo,
                            new DialogInterface.OnClickListener() {
                                // Declining only closes the dialog: no money, grade or day
                                // changes.
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alertToShow = builder1.create();
                    alertToShow.show();

                } else {
                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                    String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaQuattro);

                    all.allertamiQuesto(act, title, message);
                }


            } else {
                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaCinque);

                all.allertamiQuesto(act, title, message);
            }

        }
    };

    /**
     * Study action: it always spends a day when school is open, raising the grade by 1 up to 10
     * and costing 5 reputation while reputation is above 9.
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
            int votoMateria = sg.getMateriaTreVoto(act);

            boolean giornoFestivoScuola = calendar.giornoFestivoScuola(act);

            if(!giornoFestivoScuola) {

                // Since the grade only grows by 1 here, the < 10 check alone keeps it at most 10.
                if(votoMateria < 10) {
                    votoMateria++;

                    ss.setMateriaTreVoto(votoMateria, act);

                    int profittoScolastico = calcolaProfittoScolastico();
                    lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");

                    ps.setMioProfiloScolastico(profittoScolastico, act);

                    lblVoto.setText(String.valueOf(votoMateria));

                }

                // Reputation 10 drops to 5 and 9 stays at 9, so studying never pushes it below 5.
                if(reputazione > 9) {
                    reputazione = reputazione - 5;

                    ps.setMioReputazione(reputazione, act);
                    lblReputazione.setText(String.valueOf(reputazione) + "/100");
                }

                // Reached whether or not the grade or reputation changed, so studying at grade 10
                // still uses up a day.
                calendar.scattaGiornoSuccessivo(act);

            } else {
                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaUno);

                all.allertamiQuesto(act, title, message);
            }

        }
    };

    /**
     * Binds the labels and loads their starting values from storage. It must run after myView is
     * inflated, since every lookup goes through it.
     */
    public void FillView() {
        //LABEL-> Voto
        lblVoto = (TextView) myView.findViewById(R.id.lblVoto);
        Activity act = getActivity();

        //REFERENCE CLASSES
        ScuolaGetter sg = new ScuolaGetter();

        int voto = sg.getMateriaTreVoto(act);
        lblVoto.setText(String.valueOf(voto));

        //LABEL-> Soldi
        lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);

        //REFERENCE CLASSES
        PersonaGetter pg = new PersonaGetter();

        int soldi = pg.getMioSoldi(act);
        lblSoldi.setText(String.valueOf(soldi));

        //LABEL-> Reputazione
        lblReputazione = (TextView) myView.findViewById(R.id.lblReputazione);

        int reputazione = pg.getMioReputazione(act);
        String reputazioneString = String.valueOf(reputazione);
        String reputazioneConcat = reputazioneString + "/100";
        lblReputazione.setText(reputazioneConcat);

        //LABEL-> ProfittoScolastico
        lblProfittoScolastico = (TextView) myView.findViewById(R.id.lblProfittoScolastico);

        // The stored total is shown as saved; it is not recomputed from the ten grades here.
        int profitto = sg.getProfittoScolastico(act);
        String profittoString = String.valueOf(profitto);
        String profittoConcat = profittoString + "/100";
        lblProfittoScolastico.setText(profittoConcat);
    }

    /**
     * Reads all ten subject grades from storage and returns their plain sum, with no weighting or
     * averaging. Example: nine subjects at 6 and this one at 8 give 62, which the callers store
     * and show as "62/100".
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

        // This subject's term uses the value read back from storage, so callers must save the new
        // grade first or the old one is summed.
        int profittoScolastico = materiaUnoVoto + materiaDueVoto + materiaTreVoto + materiaQuattroVoto + materiaCinqueVoto + materiaSeiVoto + materiaSetteVoto + materiaOttoVoto + materiaNoveVoto + materiaDieciVoto;

        return profittoScolastico;
    }

}
