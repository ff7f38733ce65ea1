/*
 * Shows one school subject screen with its voto, soldi, reputazione and total school score, and
 * offers three actions, minaccia, corrompi and studia, that can raise that voto. Every value is
 * read from and written back through the ScuolaGetter, ScuolaSetter, PersonaGetter and
 * PersonaSetter helpers with the current Activity, so storage, not the fields, holds the game
 * state. onCreateView inflates the layout, wires the buttons and calls FillView, which looks up
 * the labels the click handlers later write to. Each handler first checks
 * Calendar.giornoFestivoScuola and acts only when it is false. After any voto change, the total is
 * recomputed by calcolaProfittoScolastico, then both stored and shown.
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

public class MateriaDue extends Fragment {
    /**
     * Root of the inflated layout; FillView's label lookups depend on it being set in onCreateView
     * first.
     */
    View myView;
    Button minacciaBtn;
    Button corrompiBtn;
    Button studiaBtn;
    /**
     * These four labels are looked up in FillView, not in onCreateView, and the click handlers
     * write to them directly, so they are only usable after FillView has run.
     */
    TextView lblVoto;
    TextView lblSoldi;
    TextView lblReputazione;
    TextView lblProfittoScolastico;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        myView = inflater.inflate(R.layout.scuola_materia_due_fragment, container, false);

        minacciaBtn = (Button) myView.findViewById(R.id.minacciaBtn);
        corrompiBtn = (Button) myView.findViewById(R.id.corrompiBtn);
        studiaBtn = (Button) myView.findViewById(R.id.studiaBtn);

        // The three listeners are instance fields initialised when the fragment is constructed, so
        // they already exist here; each calls getActivity() only when clicked.
        minacciaBtn.setOnClickListener(minaccia);
        corrompiBtn.setOnClickListener(corrompi);
        studiaBtn.setOnClickListener(studia);

        Button button = (Button) myView.findViewById(R.id.indietroButton);

        // Goes back by replacing the content of R.id.main with a new Scuola fragment created from
        // its class name; addToBackStack is not called, so the transaction is not kept on the back
        // stack.
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Activity currentActivity = getActivity();
                // getActivity() returns null while the fragment is detached, and in that case the
                // click does nothing.
                if(currentActivity != null) {
                    Context con = currentActivity.getApplicationContext();
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scuola.Scuola"));
                    ft.commit();
                }
            }
        });

        // Must run before any click can arrive, because every handler updates lblVoto and the
        // other labels that FillView assigns.
        FillView();

        return myView;
    }

    public void FillView() {
        //compilo Voto:
        lblVoto = (TextView)myView.findViewById(R.id.lblVoto);
        Activity currentActivity = getActivity();
        ScuolaGetter scuolaGetter = new ScuolaGetter();
        int voto = scuolaGetter.getMateriaDueVoto(currentActivity);
        lblVoto.setText(String.valueOf(voto));

        //compilo Soldi:
        lblSoldi = (TextView)myView.findViewById(R.id.lblSoldi);
        PersonaGetter personaGetter = new PersonaGetter();
        int soldi = personaGetter.getMioSoldi(currentActivity);
        lblSoldi.setText(String.valueOf(soldi));

        //compilo Reputazione:
        lblReputazione = (TextView)myView.findViewById(R.id.lblReputazione);
        int reputazione = personaGetter.getMioReputazione(currentActivity);
        String reputazioneString = String.valueOf(reputazione);
        // Reputazione and the total are shown out of 100, e.g. 45 becomes "45/100"; soldi and voto
        // are shown as bare numbers.
        String reputazioneConcat = reputazioneString + "/100";
        lblReputazione.setText(reputazioneConcat);

        //completo Profitto Scolastico
        lblProfittoScolastico = (TextView)myView.findViewById(R.id.lblProfittoScolastico);
        // Read from storage rather than recomputed with calcolaProfittoScolastico, so the label
        // shows the stored value until a handler changes a voto.
        int profitto = scuolaGetter.getProfittoScolastico(currentActivity);
        String profittoString = String.valueOf(profitto);
        String profittoConcat = profittoString + "/100";
        lblProfittoScolastico.setText(profittoConcat);
    }

    View.OnClickListener minaccia = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            //compongo standard
            Calendar cal = new Calendar();
            Context con = getActivity().getApplicationContext();
            Allertami alt = new Allertami();
            Activity currentActivity = getActivity();

            //instrazze get e set
            ScuolaGetter scuolaGetter = new ScuolaGetter();
            ScuolaSetter scuolaSetter = new ScuolaSetter();
            PersonaGetter personaGetter = new PersonaGetter();
            PersonaSetter personaSetter = new PersonaSetter();

            //setto valori di default
            int materiaDueVoto = scuolaGetter.getMateriaDueVoto(currentActivity);
            int reputazione = personaGetter.getMioReputazione(currentActivity);
            int profitto = personaGetter.getMioProfiloScolastico(currentActivity);
            int livelloMinaccia = scuolaGetter.getMateriDueLivelloMinaccia(currentActivity);

            boolean festivo = cal.giornoFestivoScuola(currentActivity);
            if(!festivo)
            {
                // Success needs reputazione strictly greater than the subject's livelloMinaccia; a
                // tie falls into the failure branch.
                if(reputazione > livelloMinaccia)
                {
                    if(materiaDueVoto < 10)
                    {
                        // Raises voto by 2 and caps it at 10, e.g. 9 becomes 11 and then 10; when
                        // voto is already 10 this whole branch is skipped, so nothing is saved, no
                        // alert is shown and scattaGiornoSuccessivo is not called.
                        materiaDueVoto = materiaDueVoto + 2;
                        if(materiaDueVoto > 10) materiaDueVoto = 10;

                        // The new voto must be saved before calcolaProfittoScolastico runs,
                        // because that method reads every voto back from storage; calling it first
                        // would sum the old value.
                        scuolaSetter.setMateriaDueVoto(materiaDueVoto, currentActivity);

                        profitto = calcolaProfittoScolastico();
                        lblProfittoScolastico.setText(String.valueOf(profitto) + "/100");
                        personaSetter.setMioProfiloScolastico(profitto, currentActivity);

                        lblVoto.setText(String.valueOf(materiaDueVoto));

                        // Only a successful minaccia calls scattaGiornoSuccessivo; the failure
                        // branch below never does.
                        cal.scattaGiornoSuccessivo(currentActivity);
                    }
                }
                else
                {
                    // On failure reputazione drops by 2 only while it is above 2, e.g. 3 becomes 1
                    // but 2 stays 2, so this step never takes it below 1.
                    if(reputazione > 2)
                    {
                        reputazione = reputazione - 2;
                        personaSetter.setMioReputazione(reputazione, currentActivity);
                        lblReputazione.setText(String.valueOf(reputazione) + "/100");
                    }
                    // Voto falls by 1 with a floor of 1, e.g. 2 becomes 1 and 1 stays 1; the total
                    // is then recomputed and stored in the same order as on success.
                    if(materiaDueVoto > 1)
                    {
                        materiaDueVoto = materiaDueVoto - 1;
                        scuolaSetter.setMateriaDueVoto(materiaDueVoto, currentActivity);

                        profitto = calcolaProfittoScolastico();
                        lblProfittoScolastico.setText(String.valueOf(profitto) + "/100");
                        personaSetter.setMioProfiloScolastico(profitto, currentActivity);

                        lblVoto.setText(String.valueOf(materiaDueVoto));
                    }

                    // The failure alert is shown whether or not reputazione or voto actually
                    // changed.
                    String tit1 = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                    String msg1 = con.getResources().getString(R.string.scuolaInternoAlertScuolaSei);

                    alt.allertamiQuesto(currentActivity, tit1, msg1);
                }

            }
            else
            {
                // On a festivo day no value is changed and only an alert is shown; studia uses a
                // different message resource for the same case.
                String tit1 = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String msg1 = con.getResources().getString(R.string.scuolaInternoAlertScuolaCinque);

                alt.allertamiQuesto(currentActivity, tit1, msg1);
            }
        }
    };

    /**
     * The click itself changes nothing; it only checks soldi and opens a confirmation dialog, and
     * the positive button does the payment.
     */
    View.OnClickListener corrompi = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            //compongo standard
            Calendar cal = new Calendar();
            Context con = getActivity().getApplicationContext();
            Allertami alt = new Allertami();
            Activity currentActivity = getActivity();

            //instrazze get e set
            PersonaGetter personaGetter = new PersonaGetter();

            //setto valori di default
            int soldi = personaGetter.getMioSoldi(currentActivity);

            boolean festivo = cal.giornoFestivoScuola(currentActivity);
            if(!festivo)
            {
                // soldi > 39 means at least 40, the exact price, so with soldi unchanged since
                // this check a payment leaves it at 0 or more, e.g. 40 becomes 0.
                if(soldi > 39)
                {
                    // The same mazzetta is appended to the message and subtracted in the
                    // positive-button listener, so the price shown and the amount charged match.
                    int mazzetta = 40;

                    String msg1 = con.getResources().getString(R.string.scuolaInternoAlertScuolaDue);
                    // The price follows the resource text with a trailing space, e.g. the text
                    // followed by "40 ".
                    msg1 = msg1 + String.valueOf(mazzetta) + " ";
                    String noButton = con.getResources().getString(R.string.scuolaInternoBtnNo);
                    String yesButton = con.getResources().getString(R.string.scuolaInternoBtnPago);

                    String title = con.getResources().getString(R.string.scuolaInternoTitleScuola);

                    // The dialog is built on the Activity rather than on the application context
                    // used for strings, since a dialog needs an Activity window to show.
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(currentActivity);
                    builder1.setTitle(title);
                    builder1.setMessage(msg1);
                    builder1.setCancelable(true);
                    builder1.setPositiveButton(
                            yesButton,
                            new DialogInterface.OnClickListener() {
                                // Voto, total and soldi are read again when the button is pressed
                                // instead of reusing the outer click's values, so they reflect
                                // storage at that moment.
                                public void onClick(DialogInterface dialog, int id) {

                                    //instrazze get e set
                                    ScuolaGetter scuolaGetter = new ScuolaGetter();
                                    ScuolaSetter scuolaSetter = new ScuolaSetter();
                                    PersonaGetter personaGetter = new PersonaGetter();
                                    PersonaSetter personaSetter = new PersonaSetter();
                                    Calendar cal = new Calendar();
                                    Activity currentActivity = getActivity();

                                    //setto valori di default
                                    int materiaDueVoto = scuolaGetter.getMateriaDueVoto(currentActivity);
                                    int profitto = personaGetter.getMioProfiloScolastico(currentActivity);
                                    int soldi = personaGetter.getMioSoldi(currentActivity);

                                    if(materiaDueVoto < 10)
                                    {
                                        // Adds 3 and caps at 10, e.g. 8 becomes 11 and then 10.
                                        materiaDueVoto = materiaDueVoto + 3;
                                        if(materiaDueVoto > 10) materiaDueVoto = 10;

                                        scuolaSetter.setMateriaDueVoto(materiaDueVoto, currentActivity);

                                        profitto = calcolaProfittoScolastico();
                                        lblProfittoScolastico.setText(String.valueOf(profitto) + "/100");
                                        personaSetter.setMioProfiloScolastico(profitto, currentActivity);

                                        lblVoto.setText(String.valueOf(materiaDueVoto));
                                    }

                                    // mazzetta is taken and scattaGiornoSuccessivo runs even when
                                    // the grade was already 10 and did not change.
                                    soldi = soldi - mazzetta;
                                    personaSetter.setMioSoldi(soldi, currentActivity);
                                    lblSoldi.setText(String.valueOf(soldi));

                                    cal.scattaGiornoSuccessivo(currentActivity);

                                    dialog.cancel();
                                }
                            });
                    // The negative button, like dismissing the cancelable dialog, closes it
                    // without touching soldi, voto or the calendar.
                    builder1.setNegativeButton(
                            noButton,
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
                    String tit1 = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                    String msg1 = con.getResources().getString(R.string.scuolaInternoAlertScuolaQuattro);

                    alt.allertamiQuesto(currentActivity, tit1, msg1);
                }

            }
            else
            {
                String tit1 = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String msg1 = con.getResources().getString(R.string.scuolaInternoAlertScuolaCinque);

                alt.allertamiQuesto(currentActivity, tit1, msg1);
            }
        }
    };

    /**
     * On a non-festivo day studia always calls scattaGiornoSuccessivo, even when voto is already
     * 10 and reputazione is 9 or less, so that nothing else changes.
     */
    View.OnClickListener studia = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            //compongo standard
            Calendar cal = new Calendar();
            Context con = getActivity().getApplicationContext();
            Allertami alt = new Allertami();
            Activity currentActivity = getActivity();

            //instrazze get e set
            ScuolaGetter scuolaGetter = new ScuolaGetter();
            ScuolaSetter scuolaSetter = new ScuolaSetter();
            PersonaGetter personaGetter = new PersonaGetter();
            PersonaSetter personaSetter = new PersonaSetter();

            //setto valori di default
            int reputazione = personaGetter.getMioReputazione(currentActivity);
            int profitto = personaGetter.getMioProfiloScolastico(currentActivity);
            int materiaDueVoto = scuolaGetter.getMateriaDueVoto(currentActivity);

            boolean festivo = cal.giornoFestivoScuola(currentActivity);
            if(!festivo)
            {
                if(materiaDueVoto < 10)
                {
                    // No cap is needed here: the check above lets in at most 9, so adding 1 never
                    // passes 10.
                    materiaDueVoto = materiaDueVoto + 1;
                    scuolaSetter.setMateriaDueVoto(materiaDueVoto, currentActivity);

                    profitto = calcolaProfittoScolastico();
                    lblProfittoScolastico.setText(String.valueOf(profitto) + "/100");
                    personaSetter.setMioProfiloScolastico(profitto, currentActivity);

                    lblVoto.setText(String.valueOf(materiaDueVoto));
                }
                if(reputazione > 9)
                {
                    // Reputazione drops by 5 only when it is at least 10, e.g. 10 becomes 5 and 9
                    // stays 9, so this step never takes it below 5.
                    reputazione = reputazione - 5;
                    personaSetter.setMioReputazione(reputazione, currentActivity);
                    lblReputazione.setText(String.valueOf(reputazione) + "/100");
                }

                cal.scattaGiornoSuccessivo(currentActivity);
            }
            else
            {
                String tit1 = con.getResources().getString(R.string.scuolaInternoTitleScuola);
                String msg1 = con.getResources().getString(R.string.scuolaInternoAlertScuolaUno);

                alt.allertamiQuesto(currentActivity, tit1, msg1);
            }
        }
    };

    /**
     * Sums the ten stored voto values, materiaUno to materiaDieci, each read through ScuolaGetter;
     * with every voto at 10 the sum is 100, matching the "/100" shown on the labels.
     */
    public int calcolaProfittoScolastico()
    {
        ScuolaGetter scuolaGetter = new ScuolaGetter();
        Activity currentActivity = getActivity();

        int materiaUno = scuolaGetter.getMateriaUnoVoto(currentActivity);
        int materiaDue = scuolaGetter.getMateriaDueVoto(currentActivity);
        int materiaTre = scuolaGetter.getMateriaTreVoto(currentActivity);
        int materiaQuattro = scuolaGetter.getMateriaQuattroVoto(currentActivity);
        int materiaCinque = scuolaGetter.getMateriaCinqueVoto(currentActivity);
        int materiaSei = scuolaGetter.getMateriaSeiVoto(currentActivity);
        int materiaSette = scuolaGetter.getMateriaSetteVoto(currentActivity);
        int materiaOtto = scuolaGetter.getMateriaOttoVoto(currentActivity);
        int materiaNove = scuolaGetter.getMateriaNoveVoto(currentActivity);
        int materiaDieci = scuolaGetter.getMateriaDieciVoto(currentActivity);

        // Example: a voto of 6 in eight subjects and 7 in the other two gives 48 + 14 = 62.
        int profitto = materiaUno + materiaDue + materiaTre +
                materiaQuattro + materiaCinque + materiaSei + materiaSette + materiaOtto +
                materiaNove + materiaDieci;

        return profitto;
    }
}
