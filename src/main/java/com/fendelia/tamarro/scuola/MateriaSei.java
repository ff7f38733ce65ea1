/*
 * Shows the screen for school subject six and lets the player raise that subject's grade in one of
 * three ways: threaten, bribe or study. onCreateView inflates the layout, wires the buttons and
 * calls FillView, which caches the labels and shows the current grade, money, reputation and
 * overall school score. Each button handler first asks Calendar whether today is a school holiday
 * and only acts on a school day. Every grade change is saved first, then calcolaProfittoScolastico
 * re-sums all ten subject grades, and the result is stored as the profile's school score and shown
 * on the labels.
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
 * Fragment for subject six. All game state is read and written through the getter and setter
 * helpers on each call, so the fragment keeps only view references between clicks.
 */
public class MateriaSei extends Fragment{

    /**
     * Inflated root layout. FillView looks up its labels here, so it must be set before FillView
     * runs.
     */
    View myView;

    Button minacciaBtn;
    Button corrompiBtn;
    Button studiaBtn;
    /**
     * The four labels stay null until FillView runs. The click listeners write to them, so they
     * rely on onCreateView having called FillView first.
     */
    TextView lblVoto;
    TextView lblSoldi;
    TextView lblReputazione;
    TextView lblProfittoScolastico;

    /**
     * Inflates the layout and attaches the listener fields to the buttons. The back button's
     * listener is also set here.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        myView = inflater.inflate(R.layout.scuola_materia_sei_fragment,
                container, false);

        minacciaBtn = (Button) myView.findViewById(R.id.minacciaBtn);
        corrompiBtn = (Button) myView.findViewById(R.id.corrompiBtn);
        studiaBtn = (Button) myView.findViewById(R.id.studiaBtn);

        minacciaBtn.setOnClickListener(minaccia);
        corrompiBtn.setOnClickListener(corrompi);
        studiaBtn.setOnClickListener(studia);

        //BOTTONE INDIETRO
        Button button = (Button)myView.findViewById(R.id.indietroButton);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Activity activity = getActivity();
                // getActivity() returns null once the fragment is detached. The check skips the
                // fragment switch in that case instead of failing.
                if (null != activity){
                    // replace fragment
                    Context con = activity.getApplicationContext();
                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    // Swaps this screen for the school screen inside the R.id.main container. The
                    // fragment is created from its class name.
                    tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scuola.Scuola"));
                    tx.commit();
                }

            }
        });

        // Must run before the view is returned, so the label fields exist before any button can be
        // clicked.
        FillView();
        return myView;
    }

    /**
     * Finds each label and fills it with a stored value. Reputation and school score get a "/100"
     * suffix, so a reputation of 45 shows as "45/100".
     */
    public void FillView(){

        lblVoto = (TextView) myView.findViewById(R.id.lblVoto);
        Activity activity = getActivity();
        ScuolaGetter sg = new ScuolaGetter();
        int voto = sg.getMateriaSeiVoto(activity);
        lblVoto.setText(String.valueOf(voto));

        lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
        PersonaGetter pg = new PersonaGetter();
        int soldi = pg.getMioSoldi(activity);
        lblSoldi.setText(String.valueOf(soldi));

        lblReputazione = (TextView) myView.findViewById(R.id.lblReputazione);
        int reputazione = pg.getMioReputazione(activity);
        String reputazioneString = String.valueOf(reputazione);
        String reputazioneConcat = reputazioneString + "/100";
        lblReputazione.setText(reputazioneConcat);

        lblProfittoScolastico = (TextView) myView.findViewById(R.id.lblProfittoScolastico);
        int profitto = sg.getProfittoScolastico(activity);
        String profittoString = String.valueOf(profitto);
        String profittoConcat = profittoString + "/100";
        lblProfittoScolastico.setText(profittoConcat);
    }

    /**
     * Threaten: succeeds only when reputation is strictly greater than this subject's threat
     * level. Success raises the grade and moves to the next day. Failure costs reputation and a
     * grade point, shows a warning and does not move the day.
     */
    View.OnClickListener minaccia = new View.OnClickListener() {
        public void onClick(View v) {

            Calendar calendar = new Calendar();

            //BUSINESS
            Context con = getActivity().getApplicationContext();
            Allertami all = new Allertami();
            Activity act = getActivity();
            ScuolaGetter sg = new ScuolaGetter();
            ScuolaSetter ss = new ScuolaSetter();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();

            //GETTER
            int votoMateria = sg.getMateriaSeiVoto(act);
            int reputazione = pg.getMioReputazione(act);
            int livelloMinaccia = sg.getMateriaSeiLivelloMinaccia(act);

            //CALENDARIO SCUOLA
            boolean giornoFestivoScuola = calendar.giornoFestivoScuola(act);

            if(giornoFestivoScuola == false){

                // Equality counts as failure: reputation 30 against threat level 30 takes the else
                // branch.
                if(reputazione > livelloMinaccia){

                    // At the maximum grade of 10 a successful threat does nothing at all. There is
                    // no save, no day change and no message.
                    if(votoMateria < 10){
                        votoMateria = votoMateria+2;
                        // The +2 is capped at 10, so a grade of 9 becomes 11 and is then clamped
                        // to 10.
                        if(votoMateria > 10){
                            votoMateria = 10;
                        }
                        ss.setMateriaSeiVoto(votoMateria, act);

                        // Called after setMateriaSeiVoto so the sum includes the new grade. Called
                        // before the save, it would read the old value.
                        final int profittoScolastico = calcolaProfittoScolastico();
                        lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
                        ps.setMioProfiloScolastico(profittoScolastico, act);
                        lblVoto.setText(String.valueOf(votoMateria));

                        calendar.scattaGiornoSuccessivo(act);
                    }
                }else{

                    // Reputation drops only when above 2, so 3 becomes 1, while 2 or less is left
                    // as it is.
                    if(reputazione > 2){
                        reputazione = reputazione-2;
                        ps.setMioReputazione(reputazione, act);
                        lblReputazione.setText(String.valueOf(reputazione) + "/100");
                    }

                    // The grade never drops below 1 here. A grade of 1 stays 1, while 5 becomes 4.
                    if(votoMateria > 1){
                        votoMateria = votoMateria-1;
                        ss.setMateriaSeiVoto(votoMateria, act);

                        final int profittoScolastico = calcolaProfittoScolastico();
                        lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
                        ps.setMioProfiloScolastico(profittoScolastico, act);
                        lblVoto.setText(String.valueOf(votoMateria));
                    }

                    //LANCIO MESSAGGIO
                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                    String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaSei);
                    all.allertamiQuesto(act, title, message);
                }
            }else{

                //LANCIO MESSAGGIO
                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaCinque);
                all.allertamiQuesto(act, title, message);
            }
        }
    };

    /**
     * Bribe: needs at least 40 money and asks for confirmation in a dialog. Only the pay button
     * changes state. The no button and cancelling leave everything unchanged.
     */
    View.OnClickListener corrompi = new View.OnClickListener() {
        public void onClick(View v) {

            Calendar calendar = new Calendar();

            //BUSINESS
            Context con = getActivity().getApplicationContext();
            Allertami all = new Allertami();
            Activity act = getActivity();
            PersonaGetter pg = new PersonaGetter();

            //GETTER
            int soldi = pg.getMioSoldi(act);

            //CALENDARIO SCUOLA
            boolean giornoFestivoScuola = calendar.giornoFestivoScuola(act);

            if(giornoFestivoScuola == false){

                // soldi > 39 is the same as soldi >= 40, the bribe amount below.
                if(soldi > 39){

                    // Declared final so the anonymous pay-button listener can capture it.
                    final int mazzetta = 40;

                    //LANCIO MESSAGGIO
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
                                public void onClick(DialogInterface dialog, int id) {

                                    // The handler re-reads grade and money when the button is
                                    // pressed, not the values read when the dialog opened.
                                    ScuolaGetter sg = new ScuolaGetter();
                                    ScuolaSetter ss = new ScuolaSetter();
                                    PersonaGetter pg = new PersonaGetter();
                                    PersonaSetter ps = new PersonaSetter();
                                    Calendar calendar = new Calendar();
                                    Activity act = getActivity();

                                    //GETTER
                                    int votoMateria = sg.getMateriaSeiVoto(act);
                                    int soldi = pg.getMioSoldi(act);

                                    if(votoMateria < 10){
                                        // +3 with a cap of 10, so 8 becomes 10 rather than 11.
                                        votoMateria = votoMateria+3;
                                        if(votoMateria > 10){
                                            votoMateria = 10;
                                        }
                                        ss.setMateriaSeiVoto(votoMateria, act);

                                        final int profittoScolastico = calcolaProfittoScolastico();
                                        lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
                                        ps.setMioProfiloScolastico(profittoScolastico, act);
                                        lblVoto.setText(String.valueOf(votoMateria));
                                    }

                                    // The 40 is deducted even when the grade was already 10 and
                                    // did not change. For example, money goes from 100 to 60.
                                    soldi = soldi-mazzetta;
                                    ps.setMioSoldi(soldi, act);
                                    lblSoldi.setText(String.valueOf(soldi));

                                    // Paying always moves to the next day, whether or not the
                                    // grade changed.
                                    calendar.scattaGiornoSuccessivo(act);

                                    dialog.cancel();
                                }
                            });

                    builder1.setNegativeButton(btnNo,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();

                }else{

                    //LANCIO MESSAGGIO
                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                    String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaQuattro);
                    all.allertamiQuesto(act, title, message);
                }
            }else{
                //LANCIO MESSAGGIO
                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaCinque);
                all.allertamiQuesto(act, title, message);
            }
        }
    };

    /**
     * Study: on a school day, raises the grade by one up to 10, costs reputation and always moves
     * to the next day. On a holiday it only shows a message.
     */
    View.OnClickListener studia = new View.OnClickListener() {
        public void onClick(View v) {

            Calendar calendar = new Calendar();

            //BUSINESS
            Context con = getActivity().getApplicationContext();
            Allertami all = new Allertami();
            Activity act = getActivity();
            ScuolaGetter sg = new ScuolaGetter();
            ScuolaSetter ss = new ScuolaSetter();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();

            //GETTER
            int reputazione = pg.getMioReputazione(act);
            int votoMateria = sg.getMateriaSeiVoto(act);

            //CALENDARIO SCUOLA
            boolean giornoFestivoScuola = calendar.giornoFestivoScuola(act);

            if(giornoFestivoScuola == false){

                if(votoMateria < 10){
                    // Incremented only below 10, so no cap check is needed. 9 becomes 10, and 10
                    // stays 10.
                    votoMateria++;
                    ss.setMateriaSeiVoto(votoMateria, act);

                    final int profittoScolastico = calcolaProfittoScolastico();
                    lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
                    ps.setMioProfiloScolastico(profittoScolastico, act);
                    lblVoto.setText(String.valueOf(votoMateria));
                }

                // The 5-point cost applies only above 9, so reputation after studying is never
                // pushed below 5. For example, 10 becomes 5, and 9 stays 9.
                if(reputazione > 9){
                    reputazione = reputazione-5;
                    ps.setMioReputazione(reputazione, act);
                    lblReputazione.setText(String.valueOf(reputazione) + "/100");
                }

                // Runs even when the grade was already 10 and reputation was too low to drop.
                calendar.scattaGiornoSuccessivo(act);

            }else{
                //LANCIO MESSAGGIO
                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaUno);
                all.allertamiQuesto(act, title, message);
            }
        }
    };

    /**
     * Adds up the stored grades of all ten subjects. For example, all ten at 6 gives 60, shown as
     * "60/100". It reads stored values, so any grade change must be saved before this is called.
     */
    public int calcolaProfittoScolastico(){
        int profittoScolastico;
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
        profittoScolastico = materiaUnoVoto + materiaDueVoto + materiaTreVoto + materiaQuattroVoto + materiaCinqueVoto + materiaSeiVoto + materiaSetteVoto + materiaOttoVoto + materiaNoveVoto + materiaDieciVoto;
        return profittoScolastico;
    }

}
