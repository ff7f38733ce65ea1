/*
 * Runs one school-subject screen where the player raises this subject's grade by threatening,
 * bribing or studying. Each button handler reads grade, reputation and money through the getter
 * helpers and first checks the calendar's school-holiday flag. It then writes changes back through
 * the setters and refreshes the labels. onCreateView inflates the layout, wires the buttons and
 * calls FillView, which binds the labels the handlers later write to. After every grade change,
 * the overall school profit is recomputed as the sum of ten subject grades and stored.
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

public class MateriaQuattro extends Fragment {

    Button minacciaBtn;
    Button corrompiBtn;
    Button studiaBtn;
    /**
     * These label fields are assigned in FillView, not here, so the click handlers can only update
     * them after onCreateView has called FillView.
     */
    TextView lblVoto;
    TextView lblProfittoScolastico;
    TextView lblReputazione;
    TextView lblSoldi;

    /**
     * Root of the inflated layout; FillView looks up every label inside it.
     */
    View myView;

    /**
     * Threaten action: it succeeds or fails depending on how reputation compares with this
     * subject's threat level.
     */
    View.OnClickListener minaccia = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Calendar calendar = new Calendar();
            Context con = getActivity().getApplicationContext();
            Allertami all = new Allertami();
            Activity act = getActivity();
            ScuolaGetter sg = new ScuolaGetter();
            ScuolaSetter ss = new ScuolaSetter();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();

            int votoMateria = sg.getMateriaQuattroVoto(act);
            int reputazione = pg.getMioReputazione(act);
            int profittoScolastico = pg.getMioProfiloScolastico(act);
            int livelloMinaccia = sg.getMateriaQuattroLivelloMinaccia(act);

            boolean giornoFestivoScuola = calendar.giornoFestivoScuola(act);

            // On a school holiday nothing is changed, only an alert is shown.
            if (!giornoFestivoScuola) {

                // Success needs reputation strictly above the threat level, so equal values take
                // the failure branch.
                if (reputazione > livelloMinaccia) {
                    // Adds 2 and caps at 10, e.g. 9 becomes 11 and then 10. At grade 10 the whole
                    // block is skipped, so nothing changes and the day does not advance.
                    if (votoMateria < 10) {
                        votoMateria += 2;
                        if (votoMateria > 10) {
                            votoMateria = 10;
                        }
                        ss.setMateriaQuattroVoto(votoMateria, act);
                        // The grade is saved before the recomputation because
                        // calcolaProfittoScolastico reads every grade from storage.
                        profittoScolastico = calcolaProfittoScolastico();
                        lblProfittoScolastico.setText(String.valueOf(profittoScolastico)+"/100");
                        ps.setMioProfiloScolastico(profittoScolastico, act);
                        lblVoto.setText(String.valueOf(votoMateria));
                        // The day advances only on a successful threat that actually raised the
                        // grade.
                        calendar.scattaGiornoSuccessivo(act);
                    }
                }else{
                    // On failure, reputation drops by 2 only while above 2, e.g. 3 becomes 1,
                    // while 2 stays 2. The grade drops by 1 only while above 1, so it never goes
                    // below 1.
                    if (reputazione > 2){
                        reputazione-=2;
                        ps.setMioReputazione(reputazione, act);
                        lblReputazione.setText(String.valueOf(reputazione)+"/100");

                    }
                    if (votoMateria > 1){
                        votoMateria--;
                        ss.setMateriaQuattroVoto(votoMateria, act);
                        profittoScolastico = calcolaProfittoScolastico();
                        lblProfittoScolastico.setText(String.valueOf(profittoScolastico)+"/100");
                        ps.setMioProfiloScolastico(profittoScolastico, act);
                        lblVoto.setText(String.valueOf(votoMateria));

                    }


                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                    String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaSei);

                    // The failure alert is shown even when neither penalty applied, and a failed
                    // threat does not advance the day.
                    all.allertamiQuesto(act,title,message);
                }

            } else {
                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaCinque);

                all.allertamiQuesto(act,title,message);


            }


        }
    };

    /**
     * Bribe action: after confirmation in a dialog it spends 40 money for up to 3 grade points.
     */
    View.OnClickListener corrompi = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Calendar calendar = new Calendar();
            Context con = getActivity().getApplicationContext();
            Allertami all = new Allertami();
            Activity act = getActivity();
            PersonaGetter pg = new PersonaGetter();

            int soldi = pg.getMioSoldi(act);

            boolean giornoFestivoScuola = calendar.giornoFestivoScuola(act);


            if (!giornoFestivoScuola) {

                // More than 39 means at least the 40 needed for the bribe; with less, only an
                // alert is shown.
                if (soldi > 39) {
                    // Used for the message text and for the amount deducted in the confirm
                    // handler.
                    int mazzetta = 40;

                    //Creation of the alert, permission button and disallow button
                    String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaDue) + String.valueOf
                            (mazzetta) + " ";
                    String btnNo = con.getResources().getString(R.string.scuolaInternoBtnNo);
                    String btnPago = con.getResources().getString(R.string.scuolaInternoBtnPago);
                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);

                    // The dialog is cancelable, so dismissing it without a button leaves
                    // everything unchanged.
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(act);
                    builder1.setTitle(title);
                    builder1.setMessage(message);
                    builder1.setCancelable(true);

                    builder1.setPositiveButton(btnPago,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    // The confirm handler re-reads grade, profit and money from
                                    // storage instead of reusing the values read before the dialog
                                    // opened.
                                    ScuolaGetter sg = new ScuolaGetter();
                                    ScuolaSetter ss = new ScuolaSetter();
                                    PersonaGetter pg = new PersonaGetter();
                                    PersonaSetter ps = new PersonaSetter();

                                    Calendar calendar = new Calendar();
                                    Activity act = getActivity();

                                    int votoMateria = sg.getMateriaQuattroVoto(act);
                                    int profittoScolastico = pg.getMioProfiloScolastico(act);
                                    int soldi = pg.getMioSoldi(act);

                                    // Adds 3 and caps at 10, e.g. 8 becomes 11 and then 10.
                                    if (votoMateria < 10) {

                                        votoMateria += 3;

                                        if (votoMateria > 10) {
                                            votoMateria = 10;

                                        }

                                        ss.setMateriaQuattroVoto(votoMateria, act);
                                        profittoScolastico = calcolaProfittoScolastico();
                                        lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
                                        ps.setMioProfiloScolastico(profittoScolastico, act);
                                        lblVoto.setText(String.valueOf(votoMateria));

                                    }

                                    // The money is deducted and the day advances even when the
                                    // grade was already 10 and did not change.
                                    soldi -= mazzetta;
                                    ps.setMioSoldi(soldi, act);
                                    lblSoldi.setText(String.valueOf(soldi));
                                    calendar.scattaGiornoSuccessivo(act);
                                    dialog.cancel();


                                }
                            });

                    // Declining only closes the dialog: no money is spent and the day does not
                    // advance.
                    builder1.setNegativeButton(btnNo,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

                    builder1.create().show();


                } else {
                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                    String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaQuattro);

                    all.allertamiQuesto(act, title, message);

                }


            } else {

                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaCinque);

                all.allertamiQuesto(act,title,message);
            }

        }
    };

    /**
     * Study action: it raises the grade by 1 and costs reputation, and it always advances the day
     * unless it is a holiday.
     */
    View.OnClickListener studia = new View.OnClickListener() {
        @Override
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
            int votoMateria = sg.getMateriaQuattroVoto(act);

            boolean giornoFestivoScuola = calendar.giornoFestivoScuola(act);

            if (!giornoFestivoScuola) {

                // The grade grows by 1 up to a maximum of 10; at 10 the grade is left unchanged.
                if (votoMateria < 10){
                    votoMateria++;
                    ss.setMateriaQuattroVoto(votoMateria, act);
                    profittoScolastico = calcolaProfittoScolastico();
                    lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
                    ps.setMioProfiloScolastico(profittoScolastico, act);
                    lblVoto.setText(String.valueOf(votoMateria));
                }

                // Reputation drops by 5 only while above 9, e.g. 10 becomes 5; at 9 or below it is
                // not touched.
                if (reputazione > 9){
                    reputazione-=5;
                    ps.setMioReputazione(reputazione, act);
                    lblReputazione.setText(String.valueOf(reputazione)+"/100");

                }
                // The day advances whether or not the grade or reputation changed.
                calendar.scattaGiornoSuccessivo(act);


            }else {
                // The holiday alert here uses a different message string from the threaten and
                // bribe holiday alerts.
                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaUno);

                all.allertamiQuesto(act,title,message);
            }


        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        myView = inflater.inflate(
                R.layout.scuola_materia_quattro_fragment, container, false);

        minacciaBtn = (Button) myView.findViewById(R.id.minacciaBtn);
        corrompiBtn = (Button) myView.findViewById(R.id.corrompiBtn);
        studiaBtn = (Button) myView.findViewById(R.id.studiaBtn);


        minacciaBtn.setOnClickListener(minaccia);
        corrompiBtn.setOnClickListener(corrompi);
        studiaBtn.setOnClickListener(studia);


        // Creato un bottone per tornare indietro
        Button button = (Button) myView.findViewById(R.id.indietroButton);
        // The back button swaps this fragment in the R.id.main container for a new instance of the
        // Scuola fragment, created by class name.
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Activity activity = getActivity();

                // getActivity() can be null when the fragment is detached; in that case the click
                // does nothing.
                if (activity != null) {
                    Context con = activity.getApplicationContext();


                    // Con la schermata attuale la chiudiamo e apriamo la precendete

                    FragmentTransaction tx = getFragmentManager()
                            .beginTransaction();
                    tx.replace(R.id.main,
                            Fragment.instantiate(con,
                                    "com.fendelia.tamarro.scuola.Scuola"));
                    tx.commit();

                }
            }
        });

        // FillView runs after inflation because it looks up labels inside myView and assigns the
        // label fields the handlers use.
        FillView();

        return myView;
    }

    public void FillView() {
        lblVoto =(TextView) myView.findViewById(R.id.lblVoto);
        Activity act = getActivity();
        ScuolaGetter sg = new ScuolaGetter();

        int voto = sg.getMateriaQuattroVoto(act);
        lblVoto.setText(String.valueOf(voto));

        lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
        PersonaGetter pg = new PersonaGetter();

        int soldi = pg.getMioSoldi(act);
        lblSoldi.setText(String.valueOf(soldi));


        lblReputazione = (TextView) myView.findViewById(R.id.lblReputazione);

        int reputazione = pg.getMioReputazione(act);
        String reputazioneString = String.valueOf(reputazione);
        String reputazioneConcat = reputazioneString+"/100";
        lblReputazione.setText(reputazioneConcat);


        lblProfittoScolastico = (TextView) myView.findViewById(R.id.lblProfittoScolastico);

        // The initial profit comes from ScuolaGetter's stored value, whereas the handlers display
        // and store the freshly computed sum through PersonaSetter.
        int profitto = sg.getProfittoScolastico(act);
        String profittoString = String.valueOf(profitto);
        String profittoConcat = profittoString + "/100";
        lblProfittoScolastico.setText(profittoConcat);



    }

    // Somma dei voti delle dieci materie
    public int calcolaProfittoScolastico(){
        // Each grade is read fresh from storage, so a caller must save any changed grade before
        // calling this. With all ten grades at 10 the sum is 100, which matches the "/100" suffix
        // on the label.
        int profittoScolastico;
        ScuolaGetter sg = new ScuolaGetter();
        Activity act =getActivity();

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

        profittoScolastico= materiaUnoVoto+materiaDueVoto+materiaTreVoto+materiaQuattroVoto+materiaCinqueVoto+materiaSeiVoto+
                materiaSetteVoto+materiaOttoVoto+materiaNoveVoto+materiaDieciVoto;

        return profittoScolastico;
    }


}
