/*
 * Shows one clothing item from the first shop along with the player's current money and figosita,
 * and lets the player buy it, wear it if already owned, or go back. onCreateView fills the labels
 * through PersonaGetter and picks the action button's text from the purchase flag read through
 * VestitiGetter, and the click listeners then act on that same stored state. Buying checks the
 * calendar first, then the flag, then whether the money covers the cost. Every successful path
 * ends by replacing this fragment in R.id.main with NegozioUno.
 */
package com.fendelia.tamarro.negozi.negoziouno;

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
import com.fendelia.tamarro.helper.VestitiGetter;
import com.fendelia.tamarro.helper.VestitiSetter;

public class NegozioUnoDetailUno extends Fragment {


    /**
     * The buttons and the two value labels are looked up in onCreateView, while the loc* labels
     * are looked up only in localizazzioneString.
     */
    Button btnNegozioNo;
    Button btnNegozioCompra;
    TextView lblSoldi;
    TextView lblFigosita;
    Button indietroButton;
    TextView locLblNegozioViewName;
    TextView locLblNegozioViewDescription;
    TextView locLblNegozioSoldi;
    TextView locLblNegozioFigosita;

    /**
     * The root view is kept so that localizazzioneString can find child views after onCreateView
     * has run.
     */
    View myView;

    // ----- handlers -----

    View.OnClickListener indietroButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // getActivity() returns null when the fragment is detached, so in that case the press
            // does nothing instead of starting a transaction.
            Activity myAc = getActivity();
            if (myAc != null) {


                Context con = myAc.getApplicationContext();
                FragmentTransaction tx = getFragmentManager().beginTransaction();

                tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziouno.NegozioUno"));
                tx.commit();
            }

        }
    };

    /**
     * The no button does the same as the back button and popViewController: it replaces this
     * fragment with a new NegozioUno.
     */
    View.OnClickListener noButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Activity myAc = getActivity();
            if (myAc != null) {


                Context con = myAc.getApplicationContext();
                FragmentTransaction tx = getFragmentManager().beginTransaction();

                tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziouno.NegozioUno"));
                tx.commit();
            }
        }
    };

    View.OnClickListener compraButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Activity myAc = getActivity();

            if (myAc != null) {

                Calendar cal = new Calendar();

                Activity act = getActivity();
                Context con = act.getApplicationContext();

                VestitiGetter vg = new VestitiGetter();
                VestitiSetter vs = new VestitiSetter();

                PersonaGetter pg = new PersonaGetter();
                PersonaSetter ps = new PersonaSetter();

                Allertami all = new Allertami();


                // A purchase goes ahead only when giornoFestivoLavoro returns false; otherwise the
                // final else branch shows the negoziInternoAlertTre message and changes nothing.
                boolean giornoFestivoLavoro = cal.giornoFestivoLavoro(act);

                if(giornoFestivoLavoro == false) {


                    // A value of 0 means the item is not owned yet; a successful purchase stores
                    // 1, so the next press takes the wear branch.
                    int giaComprato = vg.getMioNegozioUnoVestitoUno(act);

                    if (giaComprato == 0) {


                        int soldi = pg.getMioSoldi(act);

                        int costo = vg.getNegozioUnoVestitoUnoCosto(act);

                        // Equal amounts are enough: with soldi 50 and costo 50 the purchase goes
                        // through and leaves 0.
                        if (soldi >= costo) {

                            int nuoviSoldi = soldi - costo;

                            ps.setMioSoldi(nuoviSoldi, act);

                            // The label is updated with the value just stored, before the fragment
                            // is replaced.
                            lblSoldi.setText(String.valueOf(nuoviSoldi));

                            // figosita
                            int figosita = pg.getMioFigosita(act);
                            int livelloFigosita = vg.getNegozioUnoVestitoUnoLivelloFigosita(act);

                            // The total is capped at 100: 95 plus 10 stores 100 and shows
                            // "100/100", while 40 plus 10 stores 50 and shows "50/100".
                            if (figosita + livelloFigosita >= 100) {
                                ps.setMioFigosita(100, act);
                                lblFigosita.setText("100/100");
                            } else {
                                int nuovoLivello = figosita + livelloFigosita;
                                ps.setMioFigosita(nuovoLivello, act);
                                lblFigosita.setText(String.valueOf(nuovoLivello) + "/100");
                            }

                            // giacca
                            int giacca = 10;
                            // The wear branch below stores the same value 10, so buying the item
                            // also puts it on.
                            ps.setMioGiacca(giacca, act);

                            // vestito
                            vs.setMioNegozioUnoVestitoUno(1, act);

                            // The confirmation alert is shown before the day advances and the
                            // fragment is replaced.
                            String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
                            String message = con.getResources().getString(R.string.negoziInternoAlertUno);

                            all.allertamiQuesto(act, title, message);

                            // Only a successful purchase calls scattaGiornoSuccessivo. Wearing an
                            // owned item or lacking the money does not advance the day.
                            cal.scattaGiornoSuccessivo(act);
                            popViewController();


                        } else {

                            // Not enough money: only an alert is shown, no stored value changes,
                            // and the fragment stays in place.
                            String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
                            String message = con.getResources().getString(R.string.negoziInternoAlertDue);

                            all.allertamiQuesto(act, title, message);

                        }
                    } else {

                        // giacca

                        int giacca = 10;
                        // The item is already owned, so wearing it costs nothing, shows no alert
                        // and does not advance the day.
                        ps.setMioGiacca(giacca, act);

                        popViewController();

                    }

                }else{
                    String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
                    String message = con.getResources().getString(R.string.negoziInternoAlertTre);

                    all.allertamiQuesto(act, title, message);
                }
            }
        }
    };

    // ----- view lifecycle -----

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        myView = inflater.inflate(R.layout.negozi_negozio_uno_detail_uno_fragment, container, false);

        // grafica

        btnNegozioNo = (Button)myView.findViewById(R.id.btnNegozioNo);
        btnNegozioCompra = (Button)myView.findViewById(R.id.btnNegozioCompra);

        indietroButton = (Button)myView.findViewById(R.id.indietroButton);


        // azioni

        indietroButton.setOnClickListener(indietroButtonPressed);

        btnNegozioNo.setOnClickListener(noButtonPressed);
        btnNegozioCompra.setOnClickListener(compraButtonPressed);

        // dati

        lblSoldi = (TextView)myView.findViewById(R.id.lblSoldi);
        // The figosita label shows the stored value out of 100, for example "42/100".
        lblFigosita = (TextView)myView.findViewById(R.id.lblFigosita);

        // Money and figosita are read again each time the view is created, so the labels reflect
        // earlier purchases.
        PersonaGetter pg = new PersonaGetter();
        int soldi = pg.getMioSoldi(getActivity());
        lblSoldi.setText(String.valueOf(soldi));

        int figosita = pg.getMioFigosita(getActivity());
        lblFigosita.setText(String.valueOf(figosita)+"/100");



        VestitiGetter vg = new VestitiGetter();

        int giaComprato = vg.getMioNegozioUnoVestitoUno(getActivity());

        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();

        String stringLocBtnAction;
        // The same flag that picks the handler branch also picks the label: negoziBtnCompra while
        // it is 0, negozioInternoBtnIndossa otherwise.
        if(giaComprato == 0){


            stringLocBtnAction = con.getResources().getString(R.string.negoziBtnCompra);
        }else{
            stringLocBtnAction = con.getResources().getString(R.string.negozioInternoBtnIndossa);
            }
        btnNegozioCompra.setText(stringLocBtnAction);


        return myView;
    }


    // ----- others -----

    public void popViewController() {
        // Called after a successful purchase or after wearing an owned item; it performs the same
        // replacement as the back and no buttons.
        Activity myAc = getActivity();
        if (myAc != null) {
            Context con = myAc.getApplicationContext();
            FragmentTransaction tx = getFragmentManager().beginTransaction();
            tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziouno.NegozioUno"));
            tx.commit();
        }
    }


    /**
     * Sets the static labels and the no button from string resources, and repeats the buy/wear
     * label choice made in onCreateView. It uses myView and btnNegozioNo, so it depends on
     * onCreateView having run first.
     */
    public void localizazzioneString(){

        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();
        locLblNegozioSoldi = (TextView)myView.findViewById(R.id.locLblNegozioSoldi);
        locLblNegozioFigosita = (TextView)myView.findViewById(R.id.locLblNegozioFigosita);
        locLblNegozioViewName = (TextView)myView.findViewById(R.id.locLblNegozioViewName);
        locLblNegozioViewDescription = (TextView)myView.findViewById(R.id.locLblNegozioViewDescription);

        locLblNegozioSoldi.setText(con.getResources().getString(R.string.negoziLblSoldi));
        locLblNegozioFigosita.setText(con.getResources().getString(R.string.negoziLblFigosita));
        locLblNegozioViewName.setText(con.getResources().getString(R.string.negozioUnoDetailUnoViewName));
        locLblNegozioViewDescription.setText(con.getResources().getString(R.string.negozioUnoDetailUnoViewDescription));
        btnNegozioNo.setText(con.getResources().getString(R.string.negoziBtnNo));

        VestitiGetter vg = new VestitiGetter();

        int giaComprato = vg.getMioNegozioUnoVestitoUno(getActivity());

        String stringLocBtnAction;
        if(giaComprato == 0){



            stringLocBtnAction = con.getResources().getString(R.string.negoziBtnCompra);
        }else{
            stringLocBtnAction = con.getResources().getString(R.string.negozioInternoBtnIndossa);
        }
        btnNegozioCompra.setText(stringLocBtnAction);



    }


}
