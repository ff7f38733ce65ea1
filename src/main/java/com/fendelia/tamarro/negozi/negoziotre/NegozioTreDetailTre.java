/*
 * Shows the detail screen for one item in the third shop with the player's stored money and
 * figosita, and handles declining, buying or re-selecting it. onCreateView inflates the layout,
 * wires the three buttons and fills the labels from PersonaGetter. It sets the action button text
 * from the VestitiGetter ownership flag, where 0 means not owned. The buy listener checks
 * Calendar, then the ownership flag, then money, before writing through PersonaSetter and
 * VestitiSetter. Back, no, a completed buy and a reselect each swap R.id.main to a new NegozioTre
 * fragment.
 */
package com.fendelia.tamarro.negozi.negoziotre;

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

public class NegozioTreDetailTre extends Fragment {
    /**
     * Root of the inflated layout, set in onCreateView and read by localizazzioneString, so that
     * method needs onCreateView to have run first.
     */
    View myView;
    Button btnNegozioNo;
    Button btnNegozioCompra;
    Button indietroButton;
    /**
     * Bound in onCreateView and rewritten by the buy listener, so the totals on screen change
     * before the fragment is replaced.
     */
    TextView lblSoldi;
    TextView lblFigosita;
    TextView locLblNegozioSoldi;
    TextView locLblNegozioFigosita;

    TextView locLblNegozioViewName;
    TextView locLblNegozioViewDescription;

    /**
     * Goes back to the shop list by replacing R.id.main with a new NegozioTre instance; the null
     * check skips the swap when the fragment is detached.
     */
    View.OnClickListener indietroButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Activity activity = getActivity();
            if(activity != null) {
                Context con = activity.getApplicationContext();
                FragmentTransaction tx = getFragmentManager().beginTransaction();
                tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziotre.NegozioTre"));
                tx.commit();
            }
        }
    };
    /**
     * Same navigation as the back button; declining leaves every stored value as it was.
     */
    View.OnClickListener noButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Activity activity = getActivity();
            if(activity != null) {
                Context con = activity.getApplicationContext();
                FragmentTransaction tx = getFragmentManager().beginTransaction();
                tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziotre.NegozioTre"));
                tx.commit();
            }
        }
    };
    /**
     * Buy or reselect handler: the Calendar day check comes first, then ownership, then
     * affordability, and only a completed purchase advances the day.
     */
    View.OnClickListener compraButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Activity activity = getActivity();
            if(activity != null) {
                Calendar calendar = new Calendar();
                Activity act = getActivity();
                Context con = act.getApplicationContext();
                VestitiGetter vg = new VestitiGetter();
                VestitiSetter vs = new VestitiSetter();
                PersonaGetter pg = new PersonaGetter();
                PersonaSetter ps = new PersonaSetter();
                Allertami all = new Allertami();
                // When giornoFestivoLavoro returns true, no money, figosita or ownership value is
                // read or written and only the AlertTre message is shown.
                boolean giornoFestivoLavoro =  calendar.giornoFestivoLavoro(act);
                if (!giornoFestivoLavoro) {
                    int giaComprato = vg.getMioNegozioTreVestitoTre(act);
                    // 0 means not yet bought; any other value takes the free reselect branch
                    // below.
                    if (giaComprato == 0) {
                        int soldi = pg.getMioSoldi(act);
                        int costo = vg.getNegozioTreVestitoTreCosto(act);
                        // Equal money is enough: with soldi 200 and costo 200 the purchase goes
                        // ahead and leaves 0.
                        if (soldi >= costo) {
                            // Example: soldi 500 and costo 200 give 300, which is saved and then
                            // shown in lblSoldi.
                            soldi -= costo;
                            ps.setMioSoldi(soldi, act);
                            lblSoldi.setText(String.valueOf(soldi));
                            int figosita = pg.getMioFigosita(act);
                            int livelloFigosita = vg.getNegozioTreVestitoTreLivelloFogosita(act);
                            // Figosita is capped at 100: 90 plus 20 would be 110, so 100 is stored
                            // and shown as 100/100, while 40 plus 20 stores 60 and shows 60/100.
                            if ((figosita + livelloFigosita) >= 100) {
                                ps.setMioFigosita(100, act);
                                lblFigosita.setText("100/100");
                            } else {
                                int nuovoLivello = (figosita + livelloFigosita);
                                ps.setMioFigosita(nuovoLivello, act);
                                lblFigosita.setText(String.valueOf(nuovoLivello) + "/100");
                            }
                            // Writes 3000, the same value the reselect branch writes for this
                            // item.
                            ps.setMioScarpe(3000, act);
                            // Setting the flag to 1 makes later visits label the button Indossa
                            // and take the reselect branch.
                            vs.setMioNegozioTreVestitoTre(1, act);
                            String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
                            String message = con.getResources().getString(R.string.negoziInternoAlertCinque);
                            all.allertamiQuesto(act, title, message);
                            // The day advances only on a completed purchase, after the
                            // confirmation alert is requested and before the screen is left.
                            calendar.scattaGiornoSuccessivo(act);
                            popViewController();
                        } else {
                            // Not enough money: nothing is written and the screen stays open.
                            String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
                            String message = con.getResources().getString(R.string.negoziInternoAlertDue);
                            all.allertamiQuesto(act, title, message);
                        }

                    } else {
                        // Already owned: writes the same value as a purchase but charges no money,
                        // leaves figosita and the day alone and shows no alert.
                        ps.setMioScarpe(3000, act);
                        popViewController();
                    }
                } else {
                    String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
                    String message = con.getResources().getString(R.string.negoziInternoAlertTre);
                    all.allertamiQuesto(act, title, message);
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to
        // container itself.
        myView = inflater.inflate(R.layout.negozi_negozio_tre_detail_tre_fragment, container, false);

        btnNegozioNo = (Button) myView.findViewById(R.id.btnNegozioNo);
        btnNegozioCompra = (Button) myView.findViewById(R.id.btnNegozioCompra);
        indietroButton = (Button) myView.findViewById(R.id.indietroButton);
        indietroButton.setOnClickListener(indietroButtonPressed);
        btnNegozioNo.setOnClickListener(noButtonPressed);
        btnNegozioCompra.setOnClickListener(compraButtonPressed);

        lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
        lblFigosita = (TextView) myView.findViewById(R.id.lblFigosita);

        // Initial labels come from stored values in the same plain number and number/100 formats
        // the buy listener uses.
        PersonaGetter pg = new PersonaGetter();
        int soldi = pg.getMioSoldi(getActivity());
        lblSoldi.setText(String.valueOf(soldi));
        int figosita = pg.getMioFigosita(getActivity());
        lblFigosita.setText(String.valueOf(figosita) + "/100");

        VestitiGetter vg = new VestitiGetter();
        int giaComprato = vg.getMioNegozioTreVestitoTre(getActivity());
        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();
        String stringLocBtnAction;
        // The button reads Compra when the flag is 0 and Indossa otherwise, matching the branch
        // compraButtonPressed will take.
        if(giaComprato == 0){
            stringLocBtnAction = con.getResources().getString(R.string.negoziBtnCompra);
        }
        else {
            stringLocBtnAction = con.getResources().getString(R.string.negozioInternoBtnIndossa);
        }
        btnNegozioCompra.setText(stringLocBtnAction);
        return myView;
    }

    /**
     * Common exit after a purchase or reselect; it does the same replacement as the back and no
     * listeners.
     */
    public void popViewController() {
        Activity activity = getActivity();
        if (activity != null) {
            Context con = activity.getApplicationContext();
            FragmentTransaction tx = getFragmentManager().beginTransaction();
            tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziotre.NegozioTre"));
            tx.commit();
        }

    }

    /**
     * Fills the static labels with localized strings and refreshes the action button text; it
     * needs myView, btnNegozioNo and btnNegozioCompra from onCreateView, and getActivity() must be
     * non-null because it is dereferenced without a check.
     */
    public void localizazzioneString(){
        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();
        locLblNegozioSoldi = (TextView) myView.findViewById(R.id.locLblNegozioSoldi);
        locLblNegozioFigosita = (TextView) myView.findViewById(R.id.locLblNegozioFigosita);
        locLblNegozioViewName = (TextView) myView.findViewById(R.id.locLblNegozioViewName);
        locLblNegozioViewDescription = (TextView) myView.findViewById(R.id.locLblNegozioViewDescription);

        locLblNegozioSoldi.setText(con.getResources().getString(R.string.negoziLblSoldi));
        locLblNegozioFigosita.setText(con.getResources().getString(R.string.negoziLblFigosita));

        locLblNegozioViewName.setText(con.getResources().getString(R.string.negozioTreDetailTreViewName));
        locLblNegozioViewDescription.setText(con.getResources().getString(R.string.negozioTreDetailTreViewDescription));
        btnNegozioNo.setText(con.getResources().getString(R.string.negoziBtnNo));

        // Same ownership test as onCreateView, so running this after a purchase shows Indossa.
        VestitiGetter vg = new VestitiGetter();
        int giaComprato = vg.getMioNegozioTreVestitoTre(getActivity());
        String stringLocBtnAction;
        if(giaComprato == 0){
            stringLocBtnAction = con.getResources().getString(R.string.negoziBtnCompra);
        }
        else {
            stringLocBtnAction = con.getResources().getString(R.string.negozioInternoBtnIndossa);
        }
        btnNegozioCompra.setText(stringLocBtnAction);

    }
}
