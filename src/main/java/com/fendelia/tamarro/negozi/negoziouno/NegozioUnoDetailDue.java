/*
 * Detail screen for the second item of the first shop, handling its purchase or, once owned, its
 * wearing. On creation it shows the stored money and figosita and labels the action button from
 * the item's purchase flag. The buy listener checks again, in order: the calendar helper, the
 * stored flag and whether money covers the cost. A successful purchase stores the lower money, the
 * capped figosita, a giacca value of 20 and the flag, shows an alert, calls scattaGiornoSuccessivo
 * and swaps NegozioUno back into R.id.main. The back and no buttons return there directly.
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

public class NegozioUnoDetailDue extends Fragment {
    /**
     * Inflated root, which localizazzioneString needs for its lookups. It is null before
     * onCreateView.
     */
    View myView;
    Button indietroButton;
    /**
     * After a purchase the buy listener writes new values into these labels, so they depend on
     * being bound in onCreateView.
     */
    TextView lblFigosita;
    TextView lblSoldi;
    Button btnNegozioCompra;
    Button btnNegozioNo;

    /**
     * These labels are looked up only by localizazzioneString and stay null until it is called.
     */
    TextView locLblNegozioFigosita;
    TextView locLblNegozioSoldi;
    TextView locLblNegozioViewName;
    TextView locLblNegozioViewDescription;

    //aggiungere all'onCreate di ogni controller
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.negozi_negozio_uno_detail_due_fragment, container, false);
        btnNegozioNo = (Button) myView.findViewById(R.id.btnNegozioNo);
        btnNegozioCompra = (Button) myView.findViewById(R.id.btnNegozioCompra);
        indietroButton = (Button) myView.findViewById(R.id.indietroButton);
        indietroButton.setOnClickListener(indietroButtonPressed);
        btnNegozioNo.setOnClickListener(noButtonPressed);
        btnNegozioCompra.setOnClickListener(compraButtonPressed);

        lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
        lblFigosita = (TextView) myView.findViewById(R.id.lblFigosita);

        PersonaGetter pg = new PersonaGetter();
        // The player's stored money is shown as a bare number, and figosita is shown with a "/100"
        // suffix.
        int soldi = pg.getMioSoldi(getActivity());
        lblSoldi.setText(String.valueOf(soldi));

        int figosita = pg.getMioFigosita(getActivity());
        lblFigosita.setText(String.valueOf(figosita) + "/100");

        VestitiGetter vg = new VestitiGetter();
        // This item's own flag is read, VestitoDue rather than another item's. A value of 0 means
        // not bought, and anything else means owned.
        int giaComprato = vg.getMioNegozioUnoVestitoDue(getActivity());

        Activity myAc = this.getActivity();
        // The context is used only to read localised strings for the action button.
        Context con = myAc.getApplicationContext();

        String stringLocBtnAction;

        if (giaComprato == 0){
            stringLocBtnAction = con.getResources().getString(R.string.negoziBtnCompra);
        }else{
            stringLocBtnAction = con.getResources().getString(R.string.negozioInternoBtnIndossa);
        }
        btnNegozioCompra.setText(stringLocBtnAction);

        return myView;
    }

    /**
     * Leaves without changing any stored data. The no button below does the same.
     */
    View.OnClickListener indietroButtonPressed = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            Activity activity = getActivity();

            if (activity != null) {
                Context con = activity.getApplicationContext();
                FragmentTransaction tx = getFragmentManager().beginTransaction();
                tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziouno.NegozioUno"));
                tx.commit();
            }

        }
    };

    View.OnClickListener noButtonPressed = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            Activity activity = getActivity();

            if (activity != null) {
                Context con = activity.getApplicationContext();
                FragmentTransaction tx = getFragmentManager().beginTransaction();
                tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziouno.NegozioUno"));
                tx.commit();
            }

        }
    };

    View.OnClickListener compraButtonPressed = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            Activity activity = getActivity();

            // Without an attached activity none of the helpers can be called, so the click is
            // dropped.
            if (activity != null) {
                Calendar calendar = new Calendar();
                Activity act = getActivity();
                Context con = act.getApplicationContext();
                VestitiGetter vg = new VestitiGetter();
                VestitiSetter vs = new VestitiSetter();
                PersonaGetter pg = new PersonaGetter();
                PersonaSetter ps = new PersonaSetter();
                Allertami all = new Allertami();

               // A true result here blocks both buying and wearing and leads to the third alert
               // instead.
               boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);

                if (giornoFestivoLavoro == false) {
                    //se non hai già comprato il vestito....
                    int giaComprato = vg.getMioNegozioUnoVestitoDue(act);
                    // The flag is read again at click time instead of being taken from the button
                    // label.
                    if (giaComprato == 0) {
                        //puoi comprare?
                        int soldi = pg.getMioSoldi(act);
                        int costo = vg.getNegozioUnoVestitoDueCosto(act);
                        // Money equal to the cost is enough. For example, 200 money and a cost of
                        // 150 stores 50 and shows "50".
                        if (soldi >= costo) {
                            //compralo
                            soldi = soldi - costo;
                            ps.setMioSoldi(soldi,act);
                            lblSoldi.setText(String.valueOf(soldi));

                            //aumenta figosità
                            int figosita = pg.getMioFigosita(act);
                            int livelloFigosita = vg.getNegozioUnoVestitoDueLivelloFigosita(act);
                            // Figosita never goes above 100. With 95 and a level of 10 the sum is
                            // 105, so 100 is stored. With 30 and 10, 40 is stored and "40/100" is
                            // shown.
                            if((figosita + livelloFigosita) >= 100) {
                                ps.setMioFigosita(100,act);
                                lblFigosita.setText("100/100");
                            }else{
                                int nuovoLivello = figosita + livelloFigosita;
                                ps.setMioFigosita(nuovoLivello,act);
                                lblFigosita.setText(String.valueOf(nuovoLivello) + "/100");
                            }

                            //parametro giffico
                            ps.setMioGiacca(20,act);

                            //parametro acquisto
                            vs.setMioNegozioUnoVestitoDue(1,act);

                            //alert acquisto effettuato
                            String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
                            String message = con.getResources().getString(R.string.negoziInternoAlertUno);
                            // The success alert is shown before the fragment is swapped out.
                            all.allertamiQuesto(act,title,message);

                            // Called only after all purchase data has been written, and never on
                            // the wear or refusal paths.
                            calendar.scattaGiornoSuccessivo(act);

                            //pop view controller
                            popViewController();

                        } else {
                            //non puoi acquistare
                            String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
                            String message = con.getResources().getString(R.string.negoziInternoAlertDue);
                            // With too little money, nothing has been written, so no state needs
                            // to be undone.
                            all.allertamiQuesto(act,title,message);
                        }

                    } else {
                        //indossalo
                        ps.setMioGiacca(20,act);
                        // An owned item is worn by storing the same giacca value of 20 used on
                        // purchase, with no money, figosita or calendar change.
                        popViewController();
                    }
                }else {
                    //se è festivo lavoro...
                    String title = con.getResources().getString(R.string.negoziInternoTitleVestiti);
                    String message = con.getResources().getString(R.string.negoziInternoAlertTre);
                    all.allertamiQuesto(act,title,message);
                }

            }


        }
    };

    /**
     * Returns to the first shop's list, or does nothing if the fragment is detached.
     */
    public void popViewController(){
        Activity activity = getActivity();

        if (activity != null) {
            Context con = activity.getApplicationContext();
            FragmentTransaction tx = getFragmentManager().beginTransaction();
            tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negoziouno.NegozioUno"));
            tx.commit();
        }
    }

    /**
     * Sets localised texts on the labels and buttons. It depends on onCreateView having already
     * set myView, btnNegozioNo and btnNegozioCompra.
     */
    public void localizazzioneString(){

        Activity myAc = this.getActivity();
        Context con = myAc.getApplicationContext();
        locLblNegozioSoldi = (TextView) myView.findViewById(R.id.locLblNegozioSoldi);
        locLblNegozioFigosita = (TextView) myView.findViewById(R.id.locLblNegozioFigosita);
        locLblNegozioViewName = (TextView) myView.findViewById(R.id.locLblNegozioViewName);
        locLblNegozioViewDescription = (TextView) myView.findViewById(R.id.locLblNegozioViewDescription);

        locLblNegozioSoldi.setText(con.getResources().getString(R.string.negoziLblSoldi));
        locLblNegozioFigosita.setText(con.getResources().getString(R.string.negoziLblFigosita));

        locLblNegozioViewName.setText(con.getResources().getString( R.string.negozioUnoDetailDueViewName));
        locLblNegozioViewDescription.setText(con.getResources().getString(R.string.negozioUnoDetailDueViewDescription));

        btnNegozioNo.setText(con.getResources().getString(R.string.negoziBtnNo));

        VestitiGetter vg = new VestitiGetter();
        // The action text follows the flag: 0 gives the buy string, and any other value gives the
        // wear string.
        int giaComprato = vg.getMioNegozioUnoVestitoDue(getActivity());

        String stringLocBtnAction;

        if (giaComprato == 0){
            stringLocBtnAction = con.getResources().getString(R.string.negoziBtnCompra);
        }else{
            stringLocBtnAction = con.getResources().getString(R.string.negozioInternoBtnIndossa);
        }
        btnNegozioCompra.setText(stringLocBtnAction);

    }
}
