/*
 * Android support fragment where the player views their money, figosita and reputation and can buy
 * the second tattoo ("Due"). onCreateView inflates the layout, wires the three buttons and fills
 * the labels from PersonaGetter. The back and "No" buttons, and popViewController, each swap
 * R.id.main for a new NegozioQuattro fragment. The buy listener checks the calendar, whether the
 * tattoo is already done, and whether there is enough money. On success it saves the new money and
 * the capped stats, marks the tattoo done, shows an alert, advances the day and leaves the screen.
 * localizazzioneString fills the fixed labels from string resources.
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

public class NegozioQuattroDetailDue extends Fragment {



    /**
     * Root of the inflated layout, set in onCreateView; localizazzioneString searches it, so that
     * method needs onCreateView to have run first.
     */
    View myView;
    Button btnNegozioNo,btnNegozioCompra,indietroButton;
    /**
     * lblSoldi, lblFigosita and lblReputazione are found in onCreateView and rewritten by the buy
     * listener after each save. The locLbl labels are looked up only in localizazzioneString.
     */
    TextView lblSoldi,lblFigosita,lblReputazione,locLblNegozioSoldi,locLblNegozioFigosita,locLblNegozioReputazione,locLblNegozioViewName,locLblNegozioViewDescription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        myView = inflater.inflate(R.layout.negozi_negozio_quattro_detail_due_fragment, container, false);
        btnNegozioNo          = (Button) myView.findViewById(R.id.btnNegozioNo);
        btnNegozioCompra     = (Button) myView.findViewById(R.id.btnNegozioCompra);


        indietroButton     = (Button) myView.findViewById(R.id.indietroButton);
        // The listener fields are set by field initializers when the fragment is constructed, so
        // they are already non-null when onCreateView attaches them here.
        indietroButton.setOnClickListener(indietroButtonPressed);

        btnNegozioNo.setOnClickListener(noButtonPressed);
        btnNegozioCompra.setOnClickListener(tatuaButtonPressed);



        lblSoldi        = (TextView) myView.findViewById(R.id.lblSoldi);
        lblFigosita        = (TextView) myView.findViewById(R.id.lblFigosita);
        lblReputazione        = (TextView) myView.findViewById(R.id.lblReputazione);



        // Shows the stored values at inflation time; figosita and reputation are shown out of 100,
        // the same ceiling the buy listener enforces.
        PersonaGetter pg = new PersonaGetter();
        int soldi = pg.getMioSoldi(getActivity());
        lblSoldi.setText(String.valueOf(soldi));

        int figosita = pg.getMioFigosita(getActivity());
        lblFigosita.setText(String.valueOf(figosita)+"/100");

        int reputazione = pg.getMioReputazione(getActivity());
        lblReputazione.setText(String.valueOf(reputazione) + "/100");

        return myView;
    }
    /**
     * Back navigation: replaces whatever is in R.id.main with a fresh NegozioQuattro built by
     * class name. The transaction is not added to the back stack, so the system back key will not
     * return to this screen.
     */
    View.OnClickListener indietroButtonPressed = new View.OnClickListener() {
        public void onClick(View v) {
            //Se la activity e' assente, allora non faccio nulla.
            Activity activity = NegozioQuattroDetailDue.this.getActivity();
            if (activity != null) {
                Context con = activity.getApplicationContext();
                FragmentTransaction tx = getFragmentManager().beginTransaction();
                tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negozioquattro.NegozioQuattro")); //sostituisco main con il fragment NegozioQuattro;
                tx.commit();
            }
        }
    };
    /**
     * Behaves identically to the back button: declining the tattoo just returns to NegozioQuattro
     * without touching any stored value.
     */
    View.OnClickListener noButtonPressed = new View.OnClickListener() {
        public void onClick(View v) {
            //Se la activity e' assente, allora non faccio nulla.
            Activity activity = NegozioQuattroDetailDue.this.getActivity();
            if (activity != null) {
                Context con = activity.getApplicationContext();
                FragmentTransaction tx = getFragmentManager().beginTransaction();
                tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negozioquattro.NegozioQuattro")); //sostituisco main con il fragment NegozioQuattro;
                tx.commit();
            }
        }
    };
    /**
     * The checks run in a fixed order: working/holiday day first, then already tattooed, then
     * money. Each refusal shows its own alert and changes no stored value.
     */
    View.OnClickListener tatuaButtonPressed = new View.OnClickListener() {
        public void onClick(View v) {
            //Se la activity e' assente, allora non faccio nulla.
            Activity activity = NegozioQuattroDetailDue.this.getActivity();
            if (activity != null) {

                Calendar  calendar = new Calendar();
                final Activity act = NegozioQuattroDetailDue.this.getActivity();
                final Context con = act.getApplicationContext();
                //Helpers
                  PersonaGetter pg = new PersonaGetter();
                  PersonaSetter ps = new PersonaSetter();
                   Allertami all = new Allertami();
                  TatuaggioGetter tg = new TatuaggioGetter();
                  TatuaggioSetter ts = new TatuaggioSetter();


                String title,message;

                // When this returns true the purchase is refused with the AlertOtto message,
                // before any stored value is read.
                boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);

                    if(!giornoFestivoLavoro)
                    {
                        //Guardiamo se ha fatto gia il tatuaggio. 0=non fatto.  1 =fatto.
                        int tatuaggioFatto  = tg.getMioTatuaggioDue(act);
                        // Only 0 means the tattoo is not done; any other stored value takes the
                        // AlertSette branch.
                        if(tatuaggioFatto==0)
                        {
                            //guardiamo se ha i soldi necessari
                            int soldi = pg.getMioSoldi(act);
                            int tatuaggioCosto = tg.getTatuaggioDueCosto(act);
                            // Equality is allowed, e.g. soldi 50 and cost 50 leaves a balance of
                            // 0.
                            if(soldi >=tatuaggioCosto){
                                // Money is saved before the stats are updated, and nothing rolls
                                // it back if a later step fails.
                                soldi = soldi - tatuaggioCosto;
                                ps.setMioSoldi(soldi, act);
                                lblSoldi.setText(String.valueOf(soldi));
                                //Modifico reputazione e figosita.
                                int reputazione    = pg.getMioReputazione(act);
                                int figosita       = pg.getMioFigosita(act);
                                int reputazionePiu = tg.getTatuaggioDueLivelloRispetto(act);
                                int figositaPiu      = tg.getTatuaggioDueLivelloFigosita(act);
                                // Sum capped at 100: reputation 90 plus a bonus of 15 gives 105,
                                // so 100 is stored; 80 plus 15 stores 95.
                                if (reputazione + reputazionePiu >= 100) {
                                    ps.setMioReputazione(100, act);
                                    lblReputazione.setText("100"+"/100");
                                } else {
                                    reputazione += reputazionePiu;
                                    ps.setMioReputazione(reputazione, act);
                                    lblReputazione.setText(String.valueOf(reputazione)+"/100");
                                }
                                // Same cap for figosita: 97 plus 5 stores 100, 40 plus 5 stores
                                // 45.
                                if (figosita+ figositaPiu >= 100) {
                                    ps.setMioFigosita(100, act);
                                    lblFigosita.setText("100" +"/100");
                                } else {
                                    figosita+= figositaPiu;
                                    ps.setMioFigosita(figosita, act);
                                    lblFigosita.setText(String.valueOf(figosita)+"/100");
                                }


                                //Tutto e' okay allora compro e scatta 1 gicorno.
                                ts.setMioTatuaggioDue(1, act);
                                title = con.getResources().getString(R.string.negoziInternoTitleTatuaggio);
                                message =  con.getResources().getString(R.string.negoziInternoAlertSei);
                                all.allertamiQuesto(act, title, message );

                                // The day advances only on a successful purchase; the refused
                                // branches leave the calendar as it was.
                                calendar.scattaGiornoSuccessivo(act);

                                // Leaves the detail screen once the purchase is saved, with the
                                // same transaction as the back button.
                                popViewController();
                            }
                            else
                            {
                                title = con.getResources().getString(R.string.negoziInternoTitleTatuaggio);
                                message =  con.getResources().getString(R.string.negoziInternoAlertDue);
                                all.allertamiQuesto(act, title, message );
                            }


                        }else
                        {
                            title = con.getResources().getString(R.string.negoziInternoTitleTatuaggio);
                            message =  con.getResources().getString(R.string.negoziInternoAlertSette);
                            all.allertamiQuesto(act, title, message );
                        }

                    }else
                    {
                        title = con.getResources().getString(R.string.negoziInternoTitleTatuaggio);
                        message =  con.getResources().getString(R.string.negoziInternoAlertOtto);
                        all.allertamiQuesto(act, title, message );
                    }




            }
        }
    };


    /**
     * Navigation shared with the buy flow. It does nothing if the fragment is no longer attached,
     * because getActivity is then null.
     */
    public  void popViewController()
    {
        Activity activity = NegozioQuattroDetailDue.this.getActivity();
        if (activity != null) {
            Context con = activity.getApplicationContext();
            FragmentTransaction tx = getFragmentManager().beginTransaction();
            tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negozioquattro.NegozioQuattro")); //sostituisco main con il fragment NegozioQuattro;
            tx.commit();
        }
    }

    /**
     * Unlike the listeners, this does not check getActivity for null. It must run while the
     * fragment is attached and after onCreateView has set myView.
     */
    public void localizazzioneString()
    {
        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();
        locLblNegozioSoldi = (TextView) myView.findViewById(R.id.locLblNegozioSoldi);
        locLblNegozioFigosita = (TextView) myView.findViewById(R.id.locLblNegozioFigosita);
        locLblNegozioViewName = (TextView) myView.findViewById(R.id.locLblNegozioViewName);
        locLblNegozioViewDescription = (TextView) myView.findViewById(R.id.locLblNegozioViewDescription);
        locLblNegozioSoldi.setText( con.getResources().getString(R.string.negoziLblSoldi));
        locLblNegozioFigosita.setText( con.getResources().getString(R.string.negoziLblFigosita));
        locLblNegozioViewName.setText( con.getResources().getString(R.string.negozioQuattroDetailDueViewName));
        locLblNegozioViewDescription.setText( con.getResources().getString(R.string.negozioQuattroDetailDueViewDescription));

        btnNegozioNo.setText( con.getResources().getString(R.string.negoziBtnNo));
        btnNegozioCompra.setText( con.getResources().getString(R.string.negoziBtnTatua));
    }

}
