/*
 * Shows the detail screen for another clothing item of the second shop and handles buying it or
 * wearing it again. onCreateView inflates its layout, shows the stored money and figosita, and
 * picks the buy or wear label from the item's stored bought flag. On a buy click the Calendar
 * helper decides whether purchases are allowed that day; if they are, the cost is checked and
 * deducted, figosita is raised up to 100, and the pantaloni value 300 and the bought flag are
 * saved before the day advances. Every exit path replaces this fragment with NegozioDue in
 * R.id.main.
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
 * Widgets are looked up once in onCreateView and held in fields, which the click listeners later
 * use to refresh the stat labels.
 */
public class NegozioDueDetailTre extends Fragment {
    /**
     * The inflated root, which localizazzioneString uses to look up its labels; it stays null
     * until onCreateView runs.
     */
    View myView;
    Button btnNegozioNo, btnNegozioCompra;
    /**
     * The locLbl fields stay null unless localizazzioneString has been called.
     */
    TextView lblSoldi, lblFigosita, locLblNegozioSoldi, locLblNegozioFigosita, locLblNegozioViewName, locLblNegozioViewDescription;
    Button indietroButton;

    // ----------------
    // - onCreateView -
    // ----------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Init views
        myView = inflater.inflate(R.layout.negozi_negozio_due_detail_tre_fragment, container, false);
        btnNegozioNo = (Button) myView.findViewById(R.id.btnNegozioNo);
        btnNegozioCompra = (Button) myView.findViewById(R.id.btnNegozioCompra);
        indietroButton = (Button) myView.findViewById(R.id.indietroButton);

        // Touch Listener
        indietroButton.setOnClickListener(indietroButtonPressed);
        // The same NegozioDue transaction sits behind both of these buttons, and neither writes
        // any data.
        btnNegozioNo.setOnClickListener(noButtonPressed);
        btnNegozioCompra.setOnClickListener(compraButtonPressed);

        // LblStats
        lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
        lblFigosita = (TextView) myView.findViewById(R.id.lblFigosita);
        PersonaGetter pg = new PersonaGetter();
        int soldi = pg.getMioSoldi(getActivity());
        lblSoldi.setText(String.valueOf(soldi));
        int figosita = pg.getMioFigosita(getActivity());
        // The "/100" suffix reflects the upper bound that the buy handler enforces on figosita.
        lblFigosita.setText(String.valueOf(figosita) + "/100");

        // Localizzazione
        // Compra se non ancora comprato sennò indossa
        VestitiGetter vg = new VestitiGetter();
        // A flag of 0 selects the buy label; any other stored value selects the wear label.
        int giaComprato = vg.getMioNegozioDueVestitoTre(getActivity());
        Activity myAc = getActivity();
        // The application context is taken straight from getActivity, which is not null while the
        // view is being created.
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


            // The listener is a field, so it can fire after the fragment is detached; the null
            // check then skips the transaction.
            Activity myAc = getActivity();
            if (myAc != null) {
                Context con = myAc.getApplicationContext();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // The class name string must match the NegozioDue class exactly, or instantiation
                // fails when the button is pressed.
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

    // -----------------------
    // - compraButtonPressed -
    // -----------------------

    View.OnClickListener compraButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View view) {


            // Money, figosita and the bought flag are read again on each click instead of being
            // taken from what onCreateView displayed.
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
                // A true result from giornoFestivoLavoro blocks both buying and wearing; only the
                // alert in the else branch runs.
                if (giornoFestivoLavoro == false) {
                    // Compra se non ancora comprato, altrimenti indossa

                    int giaComprato = vg.getMioNegozioDueVestitoTre(act);
                    // The cost, figosita gain and day change apply only the first time; once the
                    // flag is set, the click just sets the pantaloni value to 300 and goes back.
                    if (giaComprato == 0) {

                        // Check soldi
                        int soldi = pg.getMioSoldi(act);
                        int costo = vg.getNegozioDueVestitoTreCosto(act);
                        // Equal amounts are enough: with soldi 120 and costo 120 the stored
                        // balance becomes 0, and with soldi 119 only the alert is shown.
                        if (soldi >= costo) {


                            // Compra!
                            soldi -= costo;
                            // The balance is saved and shown before the rest of the purchase, and
                            // the label stays in view until the fragment is replaced.
                            ps.setMioSoldi(soldi, act);
                            lblSoldi.setText(String.valueOf(soldi));
                            int figosita = pg.getMioFigosita(act);
                            int livelloFigosita = vg.getNegozioDueVestitoTreLivelloFigosita(act);
                            // The sum is clamped only from above: 95 plus 10 stores 100 and shows
                            // "100/100", while 40 plus 10 stores and shows 50.
                            if ((figosita + livelloFigosita) >= 100) {
                                ps.setMioFigosita(100, act);
                                lblFigosita.setText("100/100");
                            } else {
                                ps.setMioFigosita((figosita + livelloFigosita), act);
                                lblFigosita.setText(String.valueOf(figosita + livelloFigosita) + "/100");
                            }
                            // Pantaloni!
                            ps.setMioPantaloni(300, act);
                            // Registra il vestito come comprato
                            vs.setMioNegozioDueVestitoTre(1, act);
                            // Alert good!
                            String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
                            // The alert is raised after all stored values change and before the
                            // day advances and the screen goes back.
                            String message = con.getResources().getString(R.string.negoziInternoAlertQuattro);
                            all.allertamiQuesto(act, title, message);

                            // Scatta altroGiorno
                            myCalendar.scattaGiornoSuccessivo(act);
                            // Goback
                            popViewController();

                        } else {
                            // Alert no soldi
                            String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
                            // The not-enough-money branch changes nothing and leaves the user on
                            // this screen.
                            String message = con.getResources().getString(R.string.negoziInternoAlertDue);
                            all.allertamiQuesto(act, title, message);
                        }
                    } else {
                        // l'ho già pagato, indossa da subito
                        // Pantaloni!
                        ps.setMioPantaloni(300, act);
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
        // This is shared by both purchase outcomes and does the same thing as the back buttons; a
        // detached fragment makes it a no-op.
        Activity myAc = getActivity();
        if (myAc != null) {
            Context con = myAc.getApplicationContext();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziodue.NegozioDue"));
            transaction.commit();
        }
    }

    /**
     * Sets the label texts and both button texts from string resources; it depends on myView and
     * the button fields from onCreateView and on a non-null activity.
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
        locLblNegozioViewName.setText(con.getResources().getString(R.string.negozioDueDetailTreViewName));
        locLblNegozioViewDescription.setText(con.getResources().getString(R.string.negozioDueDetailTreViewDescription));
        btnNegozioNo.setText(con.getResources().getString(R.string.negoziBtnNo));

        // Compra se non ancora comprato sennò indossa
        VestitiGetter vg = new VestitiGetter();
        // The flag is read at call time, so the action label follows the stored state even if it
        // changed after the view was created.
        int giaComprato = vg.getMioNegozioDueVestitoTre(getActivity());
        String stringLocBtnAction;
        if (giaComprato == 0) {
            stringLocBtnAction = con.getResources().getString(R.string.negoziBtnCompra);
        } else {
            stringLocBtnAction = con.getResources().getString(R.string.negozioInternoBtnIndossa);
        }
        btnNegozioCompra.setText(stringLocBtnAction);

    }
}
