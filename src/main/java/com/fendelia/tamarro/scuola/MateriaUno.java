/*
 * Shows and changes the state of the first school subject: its grade, the player's money,
 * reputation and school profit, read through the ScuolaGetter and PersonaGetter helpers and
 * written through their Setter counterparts. onCreateView inflates the layout, wires a back
 * button, a study button and two listeners held in fields, then fills the labels via FillView.
 * Studying, threatening and bribing each check giornoFestivoScuola first and show an alert instead
 * when it returns true. On success they raise the grade, store the profit recomputed by
 * calcolaProfittoScolastico and call scattaGiornoSuccessivo. The minaccia and corrompi listeners
 * write to labels that FillView assigns, so they rely on FillView having run first.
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

public class MateriaUno extends Fragment {

    /**
     * Root view kept from onCreateView; FillView looks its labels up in it, so it must be set
     * before FillView runs.
     */
    View myView;
    /**
     * The four labels are looked up in FillView, and the threaten and bribe listeners later write
     * to them directly without reloading the view.
     */
    TextView lblVoto;
    TextView lblSoldi;
    TextView lblReputazione;
    TextView lblProfittoScolastico;
    Button minacciaBtn;
    Button corrompiBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        myView = inflater.inflate(R.layout.scuola_materia_uno_fragment, container, false);

        // Back button: replaces the content of R.id.main with a new Scuola fragment, created by
        // reflection from its full class name, so that string must follow any rename or move of
        // the class.
        Button button = (Button) myView.findViewById(R.id.indietroButton);
        minacciaBtn = (Button) myView.findViewById(R.id.minacciaBtn);
        corrompiBtn = (Button) myView.findViewById(R.id.corrompiBtn);

        // Both listeners are fields initialized when the fragment is constructed, before
        // onCreateView runs, so they exist by the time they are attached here.
        minacciaBtn.setOnClickListener(minaccia);
        corrompiBtn.setOnClickListener(corrompi);

        button.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v)
            {
                Activity myActivity = getActivity();
                // getActivity() returns null once the fragment is detached; this check keeps a
                // late click from failing on getApplicationContext.
                if (myActivity != null)
                {
                    Context con = myActivity.getApplicationContext();

                    FragmentTransaction tx = getFragmentManager().beginTransaction();
                    tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scuola.Scuola"));
                    tx.commit();
                }
            }
        });

        // button2 triggers the study action.
        Button btn = (Button) myView.findViewById(R.id.button2);
        btn.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                StudiaButtonPressed();
            }
        });

        // Runs after the listeners are attached; it assigns the label fields that minaccia and
        // corrompi update.
        FillView();

        return myView;
    }

    /**
     * Reads grade, money, reputation and school profit for the current activity and writes them
     * into the labels. Grade and money are shown as plain numbers, while reputation and profit are
     * shown out of 100, so 45 becomes "45/100".
     */
    public void FillView()  {

        lblVoto = (TextView) myView.findViewById(R.id.lblVoto);
        Activity act = getActivity();
        ScuolaGetter sg = new ScuolaGetter();
        int voto = sg.getMateriaUnoVoto(act);
        lblVoto.setText(String.valueOf(voto));

        lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
        PersonaGetter pg = new PersonaGetter();
        int soldi = pg.getMioSoldi(act);
        lblSoldi.setText(String.valueOf(soldi));

        lblReputazione = (TextView) myView.findViewById(R.id.lblReputazione);
        int reputazione = pg.getMioReputazione(act);
        String reputazioneString = String.valueOf(reputazione);
        String reputazioneConcat = reputazioneString + "/100";
        lblReputazione.setText(reputazioneConcat);

        lblProfittoScolastico = (TextView) myView.findViewById(R.id.lblProfittoScolastico);
        int profitto = sg.getProfittoScolastico(act);
        String profittoString = String.valueOf(profitto);
        String profittoConcat = profittoString + "/100";
        lblProfittoScolastico.setText(profittoConcat);
    }

    /**
     * Study action. On a school day it raises the grade by one up to 10, costs 5 reputation while
     * reputation is above 9, and calls scattaGiornoSuccessivo. On a holiday it only shows an
     * alert. For example, grade 9 and reputation 12 become 10 and 7; with grade 10 and reputation
     * 9 nothing is stored, but scattaGiornoSuccessivo still runs.
     */
    public void StudiaButtonPressed() {

        // Reputation and grade are read once here, before any write, so both checks below use the
        // values from the start of the click.
        Activity act = getActivity();
        PersonaGetter pg = new PersonaGetter();
        int reputazione = pg.getMioReputazione(act);
        ScuolaGetter sg = new ScuolaGetter();
        int votoMateria = sg.getMateriaUnoVoto(act);

        // Calendar here is the helper class from the helper package, not java.util.Calendar.
        Calendar calendarsaver = new Calendar();
        Allertami all = new Allertami();
        boolean giornoFestivoScuola = calendarsaver.giornoFestivoScuola(act);
        if (!giornoFestivoScuola) {
            // The grade is incremented only below 10, so a grade that reached 10 stays there. The
            // profit is recomputed after the new grade is stored, because
            // calcolaProfittoScolastico rereads all ten grades.
            if (votoMateria < 10) {
                votoMateria = votoMateria + 1;
                ScuolaSetter ss = new ScuolaSetter();
                ss.setMateriaUnoVoto(votoMateria, act);
                new PersonaSetter().setMioProfiloScolastico(calcolaProfittoScolastico(), act);
            }

            // A threshold of 9 and a cost of 5 keep reputation at 5 or more along this path: 10
            // drops to 5, while 9 is left alone.
            if (reputazione > 9) {
                reputazione = reputazione - 5;
                PersonaSetter ps = new PersonaSetter();
                ps.setMioReputazione(reputazione, act);
            }

            // The labels are refreshed before the day advances. The school profit label is
            // reloaded from storage, where the recomputed profit was just stored.
            FillView();
            calendarsaver.scattaGiornoSuccessivo(act);
        }

        else {
            // On a holiday no stored value changes and scattaGiornoSuccessivo is not called.
            all.allertamiQuesto(act,"Scuola",("Non puoi andare a scuola in un giorno di festa sfigato!"));
        }
    }

    /**
     * Sums the ten stored subject grades, read fresh on each call, so it must run after a new
     * grade is saved. With grades kept at 10 or below by the paths here, ten grades total at most
     * 100, matching the "/100" labels; for example, nine grades of 6 and one of 10 give 64.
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
        int profittoScolastico = materiaUnoVoto + materiaDueVoto + materiaTreVoto + materiaQuattroVoto + materiaCinqueVoto + materiaSeiVoto + materiaSetteVoto + materiaOttoVoto + materiaNoveVoto + materiaDieciVoto;
        return profittoScolastico;
    }

    /**
     * Threaten listener: succeeds only when reputation is strictly above the level returned by
     * getMateriaUnoLivelloMinaccia; otherwise it penalizes the player and shows an alert.
     */
    View.OnClickListener minaccia = new View.OnClickListener() {
        public void onClick(View v) {
            Calendar calendarsaver = new Calendar();
            Context con = getActivity().getApplicationContext();
            Allertami all = new Allertami();
            Activity act1 = getActivity();
            ScuolaGetter sg = new ScuolaGetter();
            ScuolaSetter ss = new ScuolaSetter();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();

            int votoMateria = sg.getMateriaUnoVoto(act1);
            int reputazione = pg.getMioReputazione(act1);
            int profittoScolastico = pg.getMioProfiloScolastico(act1);
            int livelloMinaccia = sg.getMateriaUnoLivelloMinaccia(act1);
            boolean giornoFestivoScuola = calendarsaver.giornoFestivoScuola(act1);

            if (!giornoFestivoScuola) {
                // Equal values count as failure: reputation 30 against level 30 takes the else
                // branch.
                if (reputazione > livelloMinaccia) {
                    // On success with the grade already at 10, nothing is written, no alert is
                    // shown and scattaGiornoSuccessivo is not called.
                    if (votoMateria < 10) {
                        // Adds 2, then clamps: grade 9 becomes 11 and is cut back to 10.
                        votoMateria = votoMateria + 2;

                        if (votoMateria > 10) {
                            votoMateria = 10;
                        }

                        // The order matters: the grade is saved before calcolaProfittoScolastico
                        // rereads all grades, and only then is the new profit stored and shown.
                        ss.setMateriaUnoVoto(votoMateria, act1);
                        profittoScolastico = calcolaProfittoScolastico();
                        lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
                        ps.setMioProfiloScolastico(profittoScolastico, act1);
                        lblVoto.setText(String.valueOf(votoMateria));
                        calendarsaver.scattaGiornoSuccessivo(act1);
                    }
                }
                else {
                    // Failure costs 2 reputation only while reputation is above 2, and 1 grade
                    // point only while the grade is above 1, so neither drops under 1 on this
                    // path. A failed threat does not call scattaGiornoSuccessivo.
                    if (reputazione > 2) {
                        reputazione = reputazione - 2;
                        ps.setMioReputazione(reputazione, act1);
                        lblReputazione.setText(String.valueOf(reputazione) + "/100");
                    }

                    if (votoMateria > 1) {
                        votoMateria = votoMateria - 1;
                        ss.setMateriaUnoVoto(votoMateria, act1);
                        profittoScolastico = calcolaProfittoScolastico();
                        lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
                        ps.setMioProfiloScolastico(profittoScolastico, act1);
                        lblVoto.setText(String.valueOf(votoMateria));
                    }

                    // The failure alert appears even when neither value could be lowered.
                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                    String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaSei);
                    all.allertamiQuesto(act1, title, message);
                }
            }

            else {
                // Holiday alert, with the same message corrompi shows on a holiday.
                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaCinque);
                all.allertamiQuesto(act1, title, message);
            }
        }
    };

    /**
     * Bribe listener: on a school day with at least 40 money, it asks for confirmation in a
     * dialog. Paying raises the grade by 3, capped at 10, takes the 40 and calls
     * scattaGiornoSuccessivo.
     */
    View.OnClickListener corrompi = new View.OnClickListener() {
        public void onClick(View v) {
            Calendar calendarsaver = new Calendar();
            Context con = getActivity().getApplicationContext();
            Allertami all = new Allertami();
            final Activity act1 = getActivity();
            PersonaGetter pg = new PersonaGetter();

            int soldi = pg.getMioSoldi(act1);

            final boolean giornoFestivoScuola = calendarsaver.giornoFestivoScuola(act1);

            if (!giornoFestivoScuola) {
                // soldi > 39 means the player has at least the 40 paid as mazzetta.
                if (soldi > 39) {
                    // Declared final so the positive-button callback can capture it.
                    final int mazzetta = 40;
                    String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaDue) + String.valueOf(mazzetta) + " ";
                    String btnNo = con.getResources().getString(R.string.scuolaInternoBtnNo);
                    String btnPago = con.getResources().getString(R.string.scuolaInternoBtnPago);
                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(act1);
                    builder1.setTitle(title);
                    builder1.setMessage(message);
                    builder1.setCancelable(true);
                    // This callback runs later, when the player taps pay, so grade, profit and
                    // money are read again at that moment instead of reusing the values checked
                    // above.
                    builder1.setPositiveButton(btnPago,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    ScuolaGetter sg = new ScuolaGetter();
                                    ScuolaSetter ss = new ScuolaSetter();
                                    PersonaGetter pg = new PersonaGetter();
                                    PersonaSetter ps = new PersonaSetter();

                                    Calendar calendarsaver = new Calendar();
                                    // Shadows the outer act1 with a fresh getActivity() call.
                                    final Activity act1 = getActivity();

                                    int votoMateria = sg.getMateriaUnoVoto(act1);
                                    int profittoScolastico = pg.getMioProfiloScolastico(act1);
                                    int soldi = pg.getMioSoldi(act1);

                                    // If the grade is already 10, paying stores nothing, keeps the
                                    // money and simply closes the dialog. For example, grade 8
                                    // becomes 11, is clamped to 10, and money 100 becomes 60.
                                    if (votoMateria < 10) {
                                        votoMateria = votoMateria + 3;

                                        if (votoMateria > 10) {
                                            votoMateria = 10;
                                        }

                                        ss.setMateriaUnoVoto(votoMateria, act1);
                                        profittoScolastico = calcolaProfittoScolastico();
                                        lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");
                                        ps.setMioProfiloScolastico(profittoScolastico, act1);
                                        lblVoto.setText(String.valueOf(votoMateria));
                                        soldi = soldi - mazzetta;
                                        ps.setMioSoldi(soldi, act1);
                                        lblSoldi.setText(String.valueOf(soldi));
                                        calendarsaver.scattaGiornoSuccessivo(act1);
                                    }

                                    // Closes the dialog on both outcomes of the check above.
                                    dialog.cancel();
                                }
                            }
                    );

                    // Declining only closes the dialog; nothing is read or written.
                    builder1.setNegativeButton(btnNo,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            }
                    );

                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                }

                else {
                    // Shown when money is 39 or less; no dialog is built.
                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                    String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaQuattro);
                    all.allertamiQuesto(act1, title, message);
                }
            }

            else {
                String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String message = con.getResources().getString(R.string.scuolaInternoAlertScuolaCinque);
                all.allertamiQuesto(act1, title, message);
            }
        }
    };
}
