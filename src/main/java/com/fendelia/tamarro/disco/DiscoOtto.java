/*
 * Lets the player pay 20 money to enter a disco, or leave for the Disco screen with either the
 * back or the no button. onCreateView inflates the layout, stores the views in fields, attaches
 * the three listeners and shows the stored money and date. fillView and localizazzioneString read
 * those fields, so they only work after onCreateView. The vai listener checks clothing, then the
 * getMioGiornoParola value, then money, and shows an alert at the first check that fails. A paid
 * entry adds the DiscoQuattro values from DiscoGetter to reputation and figosita, caps each at
 * 100, and moves the calendar on one day.
 */
package com.fendelia.tamarro.disco;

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
import com.fendelia.tamarro.helper.DiscoGetter;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;

public class DiscoOtto extends Fragment {

    /**
     * Puts a new Disco fragment, created by class name, into R.id.main. The activity null check
     * makes a click after the fragment is detached do nothing.
     */
    View.OnClickListener indietroButtonPressed =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = getActivity();

                    if (activity != null) {
                        Context con = activity.getApplicationContext();
                        FragmentTransaction tx = getFragmentManager().beginTransaction();
                        tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.disco.Disco"));
                        tx.commit();
                    }
                }
            };

    /**
     * Does the same navigation as indietroButtonPressed, so saying no stores nothing and returns
     * to the same Disco screen.
     */
    View.OnClickListener noButtonPressed =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = getActivity();

                    if (activity != null) {
                        Context con = activity.getApplicationContext();
                        FragmentTransaction tx = getFragmentManager().beginTransaction();
                        tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.disco.Disco"));
                        tx.commit();
                    }
                }
            };

    /**
     * Calls getActivity() with no null check, so the fragment must be attached when the button is
     * pressed. The helpers are created fresh on each click and hold no state here.
     */
    View.OnClickListener vaiButtonPressed =
            new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    PersonaGetter pg = new PersonaGetter();
                    PersonaSetter ps = new PersonaSetter();
                    DiscoGetter dg = new DiscoGetter();
                    Calendar calendar = new Calendar();
                    Allertami all = new Allertami();

                    Activity act = getActivity();
                    Context con = act.getApplicationContext();

                    int soldi = pg.getMioSoldi(act);
                    // The check below uses >=, so a player with exactly 20 can enter and is left
                    // with 0.
                    int costoDisco = 20;
                    int giornoParola = pg.getMioGiornoParola(act);
                    boolean vestitoBene = true;
                    int scarpeTipo = pg.getMioScarpe(act);
                    int pantaloniTipo = pg.getMioPantaloni(act);
                    int giaccaTipo = pg.getMioGiacca(act);
                    // A 0 in any of the three clothing slots counts as badly dressed. All three
                    // must be non-zero to get past this check.
                    if (scarpeTipo == 0 || pantaloniTipo == 0 || giaccaTipo == 0) {
                        vestitoBene = false;
                    }

                    if (vestitoBene) {

                        // Entry is blocked, with discoInternoAlertDue, only when giornoParola is
                        // exactly 1. Any other value goes on to the money check.
                        if (giornoParola != 1) {

                            // With soldi 25 the player enters and has 5 left. With soldi 19 they
                            // get discoInternoAlertUno, and money, stats and date all stay as they
                            // were.
                            if (soldi >= costoDisco) {
                                int discoRispetto = dg.getDiscoQuattroRispetto(act);
                                int discoFigosita = dg.getDiscoQuattroFigosita(act);
                                int personaReputazione = pg.getMioReputazione(act);
                                int personaFigosita = pg.getMioFigosita(act);

                                soldi = soldi - costoDisco;
                                ps.setMioSoldi(soldi, act);
                                lblSoldi.setText(String.valueOf(soldi));
                                // Both sums are capped at 100. Rispetto 30 plus reputation 80
                                // gives 110, so 100 is stored; 30 plus 50 stores 80.
                                if (discoRispetto + personaReputazione > 100) {
                                    ps.setMioReputazione(100, act);
                                } else {
                                    ps.setMioReputazione((discoRispetto + personaReputazione), act);
                                }
                                if (discoFigosita + personaFigosita > 100) {
                                    ps.setMioFigosita(100, act);
                                } else {
                                    ps.setMioFigosita((discoFigosita + personaFigosita), act);
                                }
                                // The day moves on only after a paid entry or after a refusal for
                                // clothing. The money and giornoParola refusals leave the date
                                // unchanged.
                                calendar.scattaGiornoSuccessivo(act);
                                lblDate.setText(calendar.showDate(act));
                            } else {
                                String title = con.getResources().getString(R.string.discoInternoTitleDisco);
                                String message = con.getResources().getString(R.string.discoInternoAlertUno);
                                all.allertamiQuesto(act, title, message);
                            }
                        } else {
                            String title = con.getResources().getString(R.string.discoInternoTitleDisco);
                            String message = con.getResources().getString(R.string.discoInternoAlertDue);
                            all.allertamiQuesto(act, title, message);
                        }
                    } else {
                        // A refusal for clothing still costs a day, but no money or stats.
                        String title = con.getResources().getString(R.string.discoInternoTitleDisco);
                        String message = con.getResources().getString(R.string.discoInternoAlertCinque);
                        all.allertamiQuesto(act, title, message);
                        calendar.scattaGiornoSuccessivo(act);
                        lblDate.setText(calendar.showDate(act));
                    }
                    // Runs after every branch, so the date label matches the calendar even when
                    // only an alert was shown.
                    lblDate.setText(calendar.showDate(act));
                }
            };

    // Queste sono le variabili globali.
    Button indietroButton;
    Button btnNo;
    Button btnVai;

    /**
     * Root of the inflated layout. It stays null until onCreateView runs, and fillView looks its
     * labels up again from it.
     */
    View myView;

    TextView lblSoldi;
    TextView lblDate;

    /**
     * These three labels get their text only in localizazzioneString, never in onCreateView.
     */
    TextView locLblSezione;
    TextView locLblDescription;
    TextView locLblDiscoSoldi;

    // Questo metodo collega il frame e le sue componenti grafiche col codice descritto in questo file.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        myView = inflater.inflate(R.layout.disco_disco_otto_fragment, container, false);

        indietroButton = (Button) myView.findViewById(R.id.indietroButton);
        btnNo = (Button) myView.findViewById(R.id.btnNo);
        btnVai = (Button) myView.findViewById(R.id.btnVai);

        indietroButton.setOnClickListener(indietroButtonPressed);
        btnNo.setOnClickListener(noButtonPressed);
        btnVai.setOnClickListener(vaiButtonPressed);

        lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
        PersonaGetter pg = new PersonaGetter();
        int soldi = pg.getMioSoldi(getActivity());
        lblSoldi.setText(String.valueOf(soldi));

        lblDate = (TextView) myView.findViewById(R.id.lblDate);
        Calendar calendar = new Calendar();
        lblDate.setText(calendar.showDate(getActivity()));

        locLblSezione = (TextView) myView.findViewById(R.id.locLblSezione);
        locLblDescription = (TextView) myView.findViewById(R.id.locLblDescription);
        locLblDiscoSoldi = (TextView) myView.findViewById(R.id.locLblDiscoSoldi);

        return myView;
    }

    // Carica/ricarica soldi e data.
    public void fillView() {
        // Finds both labels again and re-reads money and date, so the screen catches up after the
        // stored values change elsewhere.
        lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
        PersonaGetter pg = new PersonaGetter();
        int soldi = pg.getMioSoldi(getActivity());
        lblSoldi.setText(String.valueOf(soldi));

        lblDate = (TextView) myView.findViewById(R.id.lblDate);
        Calendar calendar = new Calendar();
        lblDate.setText(calendar.showDate(getActivity()));
    }

    // Localizza le stringhe con tutte le altre componenti grafiche.
    public void localizazzioneString() {
        // Uses the activity directly, so call it only while the fragment is attached and after
        // onCreateView has set btnNo, btnVai and the loc labels.
        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();

        btnNo.setText(con.getResources().getString(R.string.discoBtnNo));
        btnVai.setText(con.getResources().getString(R.string.discoBtnVai));
        locLblDiscoSoldi.setText(con.getResources().getString(R.string.discoLblSoldi));

        locLblDescription.setText(con.getResources().getString(R.string.discoOttoDescription));
        // The description uses discoOttoDescription, while the section title uses
        // discoInternoNameDiscoQuattro.
        locLblSezione.setText(con.getResources().getString(R.string.discoInternoNameDiscoQuattro));
    }
}
