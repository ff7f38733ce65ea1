/*
 * Shows the detail screen for one clothing item of the second shop, with the player's money and
 * figosita, and lets the player buy it or, if it is already bought, put it on. onCreateView
 * inflates the layout, wires the three buttons and reads the stats and the bought flag through the
 * getter helpers. The buy listener checks the day with the Calendar helper, deducts the cost,
 * raises figosita up to a cap of 100, and stores the pantaloni value 400 and the bought flag. It
 * then advances the day and goes back. The other two buttons and popViewController all put a new
 * NegozioDue fragment into R.id.main.
 */
package com.fendelia.tamarro.negozi.negoziodue;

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

/**
 * The fields are set in onCreateView, so the listeners and helper methods below rely on the view
 * having been created first.
 */
public class NegozioDueDetailQuattro extends Fragment {
    /**
     * Kept so localizazzioneString can look up the label views after onCreateView has returned; it
     * is null before then.
     */
    View myView;
    Button btnNegozioNo, btnNegozioCompra;
    /**
     * lblSoldi and lblFigosita are filled in onCreateView and updated in place after a purchase;
     * the four locLbl fields are assigned only inside localizazzioneString.
     */
    TextView lblSoldi, lblFigosita, locLblNegozioSoldi, locLblNegozioFigosita, locLblNegozioViewName, locLblNegozioViewDescription;
    Button indietroButton;

    // ----------------
    // - onCreateView -
    // ----------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Init views
        myView = inflater.inflate(R.layout.negozi_negozio_due_detail_quattro_fragment, container, false);
        btnNegozioNo = (Button) myView.findViewById(R.id.btnNegozioNo);
        btnNegozioCompra = (Button) myView.findViewById(R.id.btnNegozioCompra);
        indietroButton = (Button) myView.findViewById(R.id.indietroButton);

        // Touch Listener
        indietroButton.setOnClickListener(indietroButtonPressed);
        // The No and Indietro handlers do the same thing: both return to NegozioDue without
        // changing any stored value.
        btnNegozioNo.setOnClickListener(noButtonPressed);
        btnNegozioCompra.setOnClickListener(compraButtonPressed);

        // LblStats
        lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
        lblFigosita = (TextView) myView.findViewById(R.id.lblFigosita);
        PersonaGetter pg = new PersonaGetter();
        int soldi = pg.getMioSoldi(getActivity());
        lblSoldi.setText(String.valueOf(soldi));
        int figosita = pg.getMioFigosita(getActivity());
        // Figosita is shown out of 100, matching the cap applied when a purchase raises it.
        lblFigosita.setText(String.valueOf(figosita) + "/100");

        // Localizzazione
        // Compra se non ancora comprato sennò indossa
            VestitiGetter vg = new VestitiGetter();
            // A stored value of 0 means not yet bought; any other value, such as the 1 written
            // after a purchase, gives the action button the wear label.
            int giaComprato = vg.getMioNegozioDueVestitoQuattro(getActivity());
            Activity myAc = getActivity();
            // Strings are read through the application context's resources; getActivity is used
            // without a null check because onCreateView runs while the fragment is attached.
            Context con = myAc.getApplicationContext();
            String stringLocBtnAction;
            if (giaComprato == 0) {
                stringLocBtnAction = con.getResources().getString(R.string.negoziBtnCompra);
            } else {
                stringLocBtnAction = con.getResources().getString(R.string.negozioInternoBtnIndossa);
            }
            btnNegozioCompra.setText(stringLocBtnAction);

        // Return the inflated view
        return myView;
    }

    // ----------------
    // - indietroButtonPressed -
    // ----------------

    View.OnClickListener indietroButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View view) {


            // getActivity returns null once the fragment is detached, so a late click does nothing
            // instead of reaching for a fragment manager that is gone.
            Activity myAc = getActivity();
            if (myAc != null) {
                Context con = myAc.getApplicationContext();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // Fragment.instantiate builds the shop list from its fully qualified class name,
                // so renaming or moving NegozioDue breaks this at runtime, not at compile time.
                transaction.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziodue.NegozioDue"));
                transaction.commit();
            }
        }
    };

    // ----------------
    // - noButtonPressed -
    // ----------------

    View.OnClickListener noButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View view) {


            Activity myAc = getActivity();
            if (myAc != null) {
                Context con = myAc.getApplicationContext();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziodue.NegozioDue"));
                transaction.commit();
            }
        }
    };

    // ----------------
    // - compraButtonPressed -
    // ----------------

    View.OnClickListener compraButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View view) {


            // Each click reads fresh values from the helpers instead of using those shown in
            // onCreateView, so changes made elsewhere since then are respected.
            Activity myAc = getActivity();
            if (myAc != null) {
                Calendar myCalendar = new Calendar();
                Activity act = getActivity();
                Context con = act.getApplicationContext();

                VestitiGetter vg = new VestitiGetter();
                VestitiSetter vs = new VestitiSetter();
                PersonaGetter pg = new PersonaGetter();
                PersonaSetter ps = new PersonaSetter();
                Allertami all = new Allertami();


                // Check lavoro
                    boolean giornoFestivoLavoro = myCalendar.giornoFestivoLavoro(act);
                    // When giornoFestivoLavoro returns true, the user only gets the alert: no
                    // money, figosita, clothing or day value is changed.
                    if (giornoFestivoLavoro == false) {
                        // Compra se non ancora comprato, altrimenti indossa


                        int giaComprato = vg.getMioNegozioDueVestitoQuattro(act);
                        // Only an unbought item (flag 0) costs money and gives figosita; wearing
                        // an item already bought is free and only rewrites the pantaloni value.
                        if (giaComprato == 0) {

                            // Check soldi
                            int soldi = pg.getMioSoldi(act);
                            int costo = vg.getNegozioDueVestitoQuattroCosto(act);
                            // The check allows spending down to exactly zero: soldi 50 and costo
                            // 50 leave 0, while soldi 49 brings up the no-money alert and stores
                            // nothing.
                            if (soldi >= costo) {


                                // Compra!
                                soldi -= costo;
                                // The new balance is stored and shown together, because this
                                // screen stays visible until popViewController replaces it.
                                ps.setMioSoldi(soldi, act);
                                lblSoldi.setText(String.valueOf(soldi));
                                int figosita = pg.getMioFigosita(act);
                                int livelloFigosita = vg.getNergozioDueVestitoQuattroLivelloFigosita(act);
                                // Figosita is capped at 100 but has no lower bound: 90 plus a
                                // livello of 15 gives 105 and stores 100, while 70 plus 15 stores
                                // and shows 85.
                                if ((figosita + livelloFigosita) >= 100) {
                                    ps.setMioFigosita(100, act);
                                    lblFigosita.setText("100/100");
                                } else {
                                    ps.setMioFigosita((figosita + livelloFigosita), act);
                                    lblFigosita.setText(String.valueOf(figosita + livelloFigosita) + "/100");
                                }
                                // Pantaloni!
                                ps.setMioPantaloni(400, act);
                                // Registra il vestito come comprato
                                vs.setMioNegozioDueVestitoQuattro(1, act);
                                // Alert good!
                                String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
                                // The success alert comes only after every value is stored, and
                                // the day then advances, so a purchase always uses up a day.
                                String message = con.getResources().getString(R.string.negoziInternoAlertQuattro);
                                all.allertamiQuesto(act, title, message);

                                // Scatta altroGiorno
                                myCalendar.scattaGiornoSuccessivo(act);
                                // Goback
                                popViewController();

                            } else {
                                // Alert no soldi
                                String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
                                // With too little money the screen stays open, so the user can
                                // still go back or try again.
                                String message = con.getResources().getString(R.string.negoziInternoAlertDue);
                                all.allertamiQuesto(act, title, message);
                            }
                        } else {
                            // l'ho già pagato, indossa da subito
                            // Pantaloni!
                            ps.setMioPantaloni(400, act);
                            // Goback
                            popViewController();
                        }

                    } else {
                        // Alert Lavoro oggi non si compra vestiti
                        String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
                        String message = con.getResources().getString(R.string.negoziInternoAlertTre);
                        all.allertamiQuesto(act, title, message);
                    }


            }
        }
    };

    // ----------------
    // - Aux -
    // ----------------

    public void popViewController() {
        // This does the same transaction as the back buttons and runs after a purchase or a wear.
        // The null check makes it do nothing if the fragment has already been detached.
        Activity myAc = getActivity();
        if (myAc != null) {
            Context con = myAc.getApplicationContext();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziodue.NegozioDue"));
            transaction.commit();
        }
    }

    /**
     * Fills the fixed labels and both button texts from string resources. It reads myView and the
     * buttons, so it needs onCreateView to have run, and it calls getApplicationContext without
     * checking the activity for null.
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
        locLblNegozioViewName.setText(con.getResources().getString(R.string.negozioDueDetailQuattroViewName));
        locLblNegozioViewDescription.setText(con.getResources().getString(R.string.negozioDueDetailQuattroViewDescription));
        btnNegozioNo.setText(con.getResources().getString(R.string.negoziBtnNo));

        // Compra se non ancora comprato sennò indossa
        VestitiGetter vg = new VestitiGetter();
        // Reads the bought flag again instead of using the one from onCreateView, so the label
        // reflects the stored state at the time of the call.
        int giaComprato = vg.getMioNegozioDueVestitoQuattro(getActivity());
        String stringLocBtnAction;
        if (giaComprato == 0) {
            stringLocBtnAction = con.getResources().getString(R.string.negoziBtnCompra);
        } else {
            stringLocBtnAction = con.getResources().getString(R.string.negozioInternoBtnIndossa);
        }
        btnNegozioCompra.setText(stringLocBtnAction);

    }
}
