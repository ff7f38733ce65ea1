/*
 * Shows one shop item as a fragment: it shows the current soldi and figosita values and, from
 * VestitiGetter's flag for this item, labels the action button for buying or for wearing. Values
 * are read and written through the getter and setter helpers, which take the Activity on every
 * call, so the fragment holds no game values beyond its views. On a buy click, Calendar is checked
 * first, then ownership, then soldi. A purchase deducts the cost, raises figosita to at most 100,
 * sets the ownership flag, shows an alert, advances the calendar and swaps in NegozioTre. Every
 * way out of this screen performs that same replace.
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

/**
 * The three listener fields are set during construction, so they already exist when onCreateView
 * attaches them to the buttons.
 */
public class NegozioTreDetailDue extends Fragment {

    /**
     * Root of the inflated layout. localizazzioneString finds its labels through it, so it needs
     * onCreateView to have run first.
     */
    View myView;
    Button btnNegozioNo;
    TextView locLblNegozioSoldi;
    TextView locLblNegozioFigosita;
    TextView locLblNegozioViewName;
    TextView locLblNegozioViewDescription;
    Button indietroButton;
    Button btnNegozioCompra;
    TextView lblSoldi;
    TextView lblFigosita;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        myView = inflater.inflate(R.layout.negozi_negozio_tre_detail_due_fragment, container, false);
        btnNegozioNo = (Button) myView.findViewById(R.id.btnNegozioNo);
        btnNegozioCompra = (Button) myView.findViewById(R.id.btnNegozioCompra);
        indietroButton = (Button) myView.findViewById(R.id.indietroButton);
        indietroButton.setOnClickListener(indietroButtonPressed);
        btnNegozioNo.setOnClickListener(noButtonPressed);
        btnNegozioCompra.setOnClickListener(compraButtonPressed);
        lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
        lblFigosita = (TextView) myView.findViewById(R.id.lblFigosita);

        PersonaGetter pg = new PersonaGetter();
        int soldi = pg.getMioSoldi(getActivity());
        lblSoldi.setText(String.valueOf(soldi));

        int figosita = pg.getMioFigosita(getActivity());
        // figosita is shown out of 100; a stored 37 shows as "37/100".
        lblFigosita.setText(String.valueOf(figosita) + "/100");


        VestitiGetter vg = new VestitiGetter();
        // 0 means not bought; any other value, such as the 1 written after a purchase, counts as
        // owned.
        int giaComprato = vg.getMioNegozioTreVestitoDue(getActivity());


        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();

        String stringLocBtnAction;
        // The same flag also picks the branch in compraButtonPressed, so the label matches what a
        // click will do.
        if (giaComprato == 0){
            stringLocBtnAction = con.getResources().getString(R.string.negoziBtnCompra);
        }
        else {
            stringLocBtnAction = con.getResources().getString(R.string.negozioInternoBtnIndossa);
        }
        btnNegozioCompra.setText(stringLocBtnAction);



        return myView;
    }


    /**
     * Replaces whatever is in R.id.main with a new NegozioTre. No addToBackStack call is made, so
     * this screen is not kept behind it.
     */
    View.OnClickListener indietroButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Activity activity = getActivity();
            // getActivity returns null once the fragment is detached; a late click then does
            // nothing.
            if (activity!= null) {
                Context con = activity.getApplicationContext();
                FragmentTransaction tx = getFragmentManager().beginTransaction();
                // NegozioTre is instantiated by its class name as a string, so a rename or move of
                // that class fails at run time, not at compile time.
                tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziotre.NegozioTre"));
                tx.commit();
            }
        }
    };

    /**
     * Same navigation as indietroButtonPressed and popViewController; nothing is written.
     */
    View.OnClickListener noButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Activity activity =  getActivity();
            if (activity != null) {

                Context con = activity.getApplicationContext();
                FragmentTransaction tx = getFragmentManager().beginTransaction();
                tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziotre.NegozioTre"));
                tx.commit();
            }
        }
    };

    View.OnClickListener compraButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Activity activity =  getActivity();
            if (activity!=null){

                Calendar calendar = new Calendar();

                Activity act = getActivity();
                Context con = act.getApplicationContext();

                VestitiGetter vg = new VestitiGetter();
                VestitiSetter vs = new VestitiSetter();
                PersonaGetter pg = new PersonaGetter();
                PersonaSetter ps = new PersonaSetter();

                Allertami all = new Allertami();

                // When this is true, buying and wearing are both refused: only the
                // negoziInternoAlertTre alert is shown and nothing is stored.
                boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);

                if (!giornoFestivoLavoro) {
                    // Read again at click time, so after a purchase has set the flag the next
                    // click goes to the owned branch.
                    int giaComprato = vg.getMioNegozioTreVestitoDue(act);

                    if (giaComprato == 0)
                    {
                        int soldi = pg.getMioSoldi(act);

                        int costo = vg.getNegozioTreVestitoDueCosto(act);

                        // Equality is enough: soldi 500 against costo 500 leaves 0.
                        if (soldi >= costo){
                            soldi = soldi-costo;
                            ps.setMioSoldi(soldi,act);
                            // The label is updated by hand because the views do not observe stored
                            // values.
                            lblSoldi.setText(String.valueOf(soldi));

                            int figosita = pg.getMioFigosita(act);
                            int livelloFigosita = vg.getNegozioTreVestitoDueLivelloFigosita(act);

                            // The sum is capped: figosita 90 plus livelloFigosita 15 is 105, so
                            // 100 is stored; 60 plus 15 stores 75.
                            if ((figosita + livelloFigosita)>=100){
                                ps.setMioFigosita(100,act);
                                lblFigosita.setText("100/100");
                            }
                            else
                            {
                                int nuovoLivello = figosita + livelloFigosita;
                                ps.setMioFigosita(nuovoLivello,act);
                                lblFigosita.setText(String.valueOf(nuovoLivello) + "/100");
                            }

                            // The same value, 2000, is also written in the owned branch below, so
                            // buying and wearing leave this setting alike.
                            ps.setMioScarpe(2000,act);

                            // Set only after soldi and figosita are saved; from now on the label
                            // and this listener take the owned path.
                            vs.setMioNegozioTreVestitoDue(1,act);

                            String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
                            String message = con.getResources().getString(R.string.negoziInternoAlertCinque);
                            all.allertamiQuesto(act,title,message);

                            // Only a completed purchase calls this; a refused purchase or wearing
                            // an owned item leaves the day unchanged.
                            calendar.scattaGiornoSuccessivo(act);

                            // Runs after the alert is requested and leaves this screen for
                            // NegozioTre.
                            popViewController();
                        }
                        else {

                            // Not enough soldi: nothing is stored and the fragment stays, showing
                            // only the alert.
                            String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
                            String message = con.getResources().getString(R.string.negoziInternoAlertDue);
                            all.allertamiQuesto(act,title,message);

                        }


                    }
                    else {
                        // Already owned: no charge, no figosita change and no day change; only the
                        // 2000 value is written before leaving.
                        ps.setMioScarpe(2000,act);
                        popViewController();
                    }
                }
                else {

                    String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
                    String message = con.getResources().getString(R.string.negoziInternoAlertTre);
                    all.allertamiQuesto(act,title,message);

                }
            }
        }
    };




    /**
     * Same replace with NegozioTre as the back buttons. It does nothing while detached, because
     * getActivity is null then.
     */
    public void popViewController(){
        Activity activity =  getActivity();
        if (activity!= null){

            Context con = activity.getApplicationContext();


            FragmentTransaction tx = getFragmentManager().beginTransaction();
            tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziotre.NegozioTre"));
            tx.commit();
        }
    }

    /**
     * Fills the fixed labels from string resources and recomputes the buy or wear label as
     * onCreateView does. It uses myView, btnNegozioNo and btnNegozioCompra and calls getActivity
     * without a check, so it must run after onCreateView while attached.
     */
    public void localizazzioneString(){

        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();
        // These four labels are looked up here rather than in onCreateView, so their fields stay
        // null until this runs.
        locLblNegozioSoldi = (TextView) myView.findViewById(R.id.locLblNegozioSoldi);
        locLblNegozioFigosita = (TextView) myView.findViewById(R.id.locLblNegozioFigosita);
        locLblNegozioViewName = (TextView) myView.findViewById(R.id.locLblNegozioViewName);
        locLblNegozioViewDescription = (TextView) myView.findViewById(R.id.locLblNegozioViewDescription);

        locLblNegozioSoldi.setText(con.getResources().getString(R.string.negoziLblSoldi));
        locLblNegozioFigosita.setText(con.getResources().getString(R.string.negoziLblFigosita));
        locLblNegozioViewName.setText(con.getResources().getString(R.string.negozioTreDetailDueViewName));
        locLblNegozioViewDescription.setText(con.getResources().getString(R.string.negozioTreDetailDueViewDescription));
        btnNegozioNo.setText(con.getResources().getString(R.string.negoziBtnNo));

        VestitiGetter vg = new VestitiGetter();
        // Reads the same ownership flag as onCreateView and the buy listener, so the label follows
        // any purchase stored since.
        int giaComprato = vg.getMioNegozioTreVestitoDue(getActivity());


        String stringLocBtnAction;
        if (giaComprato == 0){
            stringLocBtnAction = con.getResources().getString(R.string.negoziBtnCompra);
        }
        else {
            stringLocBtnAction = con.getResources().getString(R.string.negozioInternoBtnIndossa);
        }
        btnNegozioCompra.setText(stringLocBtnAction);



    }




}
