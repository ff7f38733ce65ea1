/*
 * Shows the detail page for one tattoo in the fourth shop and lets the player buy it once.
 * onCreateView inflates the layout, wires the back, no and buy buttons, and fills money, figosita
 * and reputazione from PersonaGetter. The buy listener checks the calendar, then the
 * TatuaggioGetter owned flag, then the money. On a purchase it lowers money, raises reputazione
 * and figosita with each capped at 100, marks the tattoo owned, shows an alert, calls the calendar
 * step and returns to the NegozioQuattro list. Each refusal shows its own alert and saves nothing.
 */
package com.fendelia.tamarro.negozi.negozioquattro;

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
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;
import com.fendelia.tamarro.helper.TatuaggioGetter;
import com.fendelia.tamarro.helper.TatuaggioSetter;

public class NegozioQuattroDetailCinque extends Fragment {
    /**
     * Root view; localizazzioneString searches it for labels, so onCreateView must set it first.
     */
    View myView;

    Button btnNegozioNo;
    Button btnNegozioCompra;
    Button indietroButton;

    /**
     * Value labels are kept as fields so the buy listener can update them right after saving.
     */
    TextView lblSoldi;
    TextView lblFigosita;
    TextView lblReputazione;

    /**
     * Caption labels, looked up and filled by localizazzioneString rather than by onCreateView.
     */
    TextView locLblNegozioSoldi;
    TextView locLblNegozioFigosita;
    TextView locLblNegozioReputazione;

    TextView locLblNegozioViewName;
    TextView locLblNegozioViewDescription;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.negozi_negozio_quattro_detail_cinque_fragment, container, false);

        btnNegozioNo = (Button) myView.findViewById(R.id.btnNegozioNo);
        btnNegozioCompra = (Button) myView.findViewById(R.id.btnNegozioCompra);
        indietroButton = (Button) myView.findViewById(R.id.indietroButton);

        indietroButton.setOnClickListener(indietroButtonPressed);

        btnNegozioNo.setOnClickListener(noButtonPressed);
        // The buy button has one fixed action here; unlike the clothes shop there is no re-wear
        // path for something already owned.
        btnNegozioCompra.setOnClickListener(tatuaButtonPressed);


        lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
        lblFigosita = (TextView) myView.findViewById(R.id.lblFigosita);
        lblReputazione = (TextView) myView.findViewById(R.id.lblReputazione);

        PersonaGetter pg = new PersonaGetter();
        int soldi = pg.getMioSoldi(getActivity());
        lblSoldi.setText(String.valueOf(soldi));

        int figosita = pg.getMioFigosita(getActivity());
        lblFigosita.setText(String.valueOf(figosita)+"/100");

        // Reputazione, like figosita, is shown out of 100, the cap applied on purchase.
        int reputazione = pg.getMioReputazione(getActivity());
        lblReputazione.setText(String.valueOf(reputazione)+"/100");

        return myView;
    }


    /**
     * Back and no both replace R.id.main with a fresh NegozioQuattro list, guarded against a
     * detached fragment.
     */
    View.OnClickListener indietroButtonPressed = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Activity myAc = getActivity();
            if (myAc != null) {
                Context con = myAc.getApplicationContext();
                FragmentTransaction fragmentTransaction;
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negozioquattro.NegozioQuattro"));
                fragmentTransaction.commit();
            }
        }
    };

    View.OnClickListener noButtonPressed = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Activity myAc = getActivity();
            if (myAc != null) {
                Context con = myAc.getApplicationContext();
                FragmentTransaction fragmentTransaction;
                fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negozioquattro.NegozioQuattro"));
                fragmentTransaction.commit();
            }
        }
    };

    /**
     * Purchase flow with three refusal alerts: one for the calendar check, one for an
     * already-owned tattoo, one for too little money.
     */
    View.OnClickListener tatuaButtonPressed = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Activity myAc = getActivity();
            if (myAc != null) {
                Calendar calendar = new Calendar();
                int soldi;
                int costo;
                int reputazione;
                int reputazioneAggiunta;
                int figosita;
                int figositaAggiunta;

                boolean giornoFestivoLavoro;

                Activity myAc2= getActivity();
                Context con = myAc2.getApplicationContext();

                PersonaGetter pg = new PersonaGetter();
                PersonaSetter ps = new PersonaSetter();

                Allertami all = new Allertami();

                TatuaggioGetter tg = new TatuaggioGetter();
                TatuaggioSetter ts = new TatuaggioSetter();


                giornoFestivoLavoro = calendar.giornoFestivoLavoro(myAc2);
                // When calendar.giornoFestivoLavoro is true, the purchase is refused with
                // negoziInternoAlertOtto and nothing else runs.
                if (!giornoFestivoLavoro) {
                    int giaComprato = tg.getMioTatuaggioCinque(myAc2);
                    // Flag 0 means not yet done; any other value gives negoziInternoAlertSette and
                    // no charge.
                    if (giaComprato == 0) {
                        soldi = pg.getMioSoldi(myAc2);
                        costo = tg.getTatuaggioCinqueCosto(myAc2);
                        // Exact money is enough: 120 money with cost 120 leaves 0; 100 with cost
                        // 120 shows negoziInternoAlertDue.
                        if (soldi >= costo) {
                            soldi = soldi - costo;

                            ps.setMioSoldi(soldi, myAc2);
                            lblSoldi.setText(String.valueOf(soldi));

                            reputazione = pg.getMioReputazione(myAc2);
                            figosita = pg.getMioFigosita(myAc2);

                            // Both gains come from TatuaggioGetter and are applied separately, so
                            // one stat can hit the cap while the other does not.
                            reputazioneAggiunta= tg.getTatuaggioCinqueLivelloRispetto(myAc2);
                            figositaAggiunta= tg.getTatuaggioCinqueLivelloFigosita(myAc2);

                            // Example: reputazione 70 plus 40 is 110, so 100 is stored and shown;
                            // 50 plus 40 stores 90.
                            if (reputazione + reputazioneAggiunta >= 100) {
                                ps.setMioReputazione(100, myAc2);
                                lblReputazione.setText("100" + "/100");
                            } else {
                                reputazione = reputazione+reputazioneAggiunta;
                                ps.setMioReputazione(reputazione, myAc2);
                                lblReputazione.setText(String.valueOf(reputazione)+"/100");
                            }

                            // Same cap for figosita: 95 plus 10 stores 100; 60 plus 10 stores 70.
                            if (figosita + figositaAggiunta >= 100) {
                                ps.setMioFigosita(100, myAc2);
                                lblFigosita.setText("100" + "/100");
                            } else {
                                figosita = figosita + figositaAggiunta;
                                ps.setMioFigosita(figosita, myAc2);
                                lblFigosita.setText(String.valueOf(figosita)+"/100");
                            }

                            // Flag 1 sends every later press to the negoziInternoAlertSette
                            // branch.
                            ts.setMioTatuaggioCinque(1, myAc2);

                            String title = con.getResources().getString(R.string.negoziInternoTitleTatuaggio);
                            String message = con.getResources().getString(R.string.negoziInternoAlertSei);
                            all.allertamiQuesto(myAc2, title, message);

                            // The calendar step and the return to the list happen only after a
                            // successful purchase; every refusal leaves the player on this page.
                            calendar.scattaGiornoSuccessivo(myAc2);
                            popViewController();

                        } else {
                            String title = con.getResources().getString(R.string.negoziInternoTitleTatuaggio);
                            String message = con.getResources().getString(R.string.negoziInternoAlertDue);
                            all.allertamiQuesto(myAc2, title, message);
                        }
                    } else {
                        String title = con.getResources().getString(R.string.negoziInternoTitleTatuaggio);
                        String message = con.getResources().getString(R.string.negoziInternoAlertSette);
                        all.allertamiQuesto(myAc2, title, message);
                    }


                }else {
                    String title = con.getResources().getString(R.string.negoziInternoTitleTatuaggio);
                    String message = con.getResources().getString(R.string.negoziInternoAlertOtto);
                    all.allertamiQuesto(myAc2, title, message);

                }

            }
        }
    };

    /**
     * Same replacement as the back button, with the same guard against a detached fragment.
     */
    public void popViewController() {
        Activity myAc = getActivity();
        if (myAc != null) {
            Context con = myAc.getApplicationContext();
            FragmentTransaction fragmentTransaction;
            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negozioquattro.NegozioQuattro"));
            fragmentTransaction.commit();
        }
    }

    /**
     * Sets the fixed captions and the negoziBtnTatua buy caption from string resources; it needs
     * myView and the buttons from onCreateView and an attached activity, because getActivity is
     * used without a null check.
     */
    public void localizazzioneString() {
        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();
        locLblNegozioSoldi = (TextView) myView.findViewById(R.id.locLblNegozioSoldi);
        locLblNegozioFigosita = (TextView) myView.findViewById(R.id.locLblNegozioFigosita);
        locLblNegozioViewName = (TextView) myView.findViewById(R.id.locLblNegozioViewName);
        locLblNegozioViewDescription = (TextView) myView.findViewById(R.id.locLblNegozioViewDescription);

        locLblNegozioSoldi.setText(con.getResources().getString(R.string.negoziLblSoldi));
        locLblNegozioFigosita.setText(con.getResources().getString(R.string.negoziLblFigosita));

        locLblNegozioViewName.setText(con.getResources().getString(R.string.negozioQuattroDetailCinqueViewName));
        locLblNegozioViewDescription.setText(con.getResources().getString(R.string.negozioQuattroDetailCinqueViewDescription));
        btnNegozioNo.setText(con.getResources().getString(R.string.negoziBtnNo));

        btnNegozioCompra.setText(con.getResources().getString(R.string.negoziBtnTatua));
    }

}
