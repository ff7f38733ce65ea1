/*
 * Android support fragment for buying the fourth tattoo ("Quattro") in the same shop. It has the
 * same structure as the second-tattoo screen but reads and writes the Quattro cost, bonuses and
 * done flag through TatuaggioGetter/TatuaggioSetter. onCreateView shows the stored money, figosita
 * and reputation. Back, "No" and popViewController all return to NegozioQuattro by replacing
 * R.id.main. The buy listener refuses on a working/holiday day, an already-done tattoo or too
 * little money. Otherwise it saves the new money and the capped stats, sets the flag, alerts,
 * advances the day and leaves.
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

public class NegozioQuattroDetailQuattro extends Fragment {



    /**
     * Inflated root assigned in onCreateView; localizazzioneString looks views up in it and fails
     * if called before inflation.
     */
    View myView;
    Button btnNegozioNo,btnNegozioCompra,indietroButton;
    /**
     * The three value labels are bound in onCreateView and refreshed by the buy listener; the
     * locLbl labels are bound only when localizazzioneString runs.
     */
    TextView lblSoldi,lblFigosita,lblReputazione,locLblNegozioSoldi,locLblNegozioFigosita,locLblNegozioReputazione,locLblNegozioViewName,locLblNegozioViewDescription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot false: the container only supplies layout parameters, and the fragment
        // manager attaches the returned view.
        myView = inflater.inflate(R.layout.negozi_negozio_quattro_detail_quattro_fragment, container, false);
        btnNegozioNo          = (Button) myView.findViewById(R.id.btnNegozioNo);
        btnNegozioCompra     = (Button) myView.findViewById(R.id.btnNegozioCompra);


        indietroButton     = (Button) myView.findViewById(R.id.indietroButton);
        // These listener fields are initialized at construction, before onCreateView, so wiring
        // them here never passes null.
        indietroButton.setOnClickListener(indietroButtonPressed);

        btnNegozioNo.setOnClickListener(noButtonPressed);
        btnNegozioCompra.setOnClickListener(tatuaButtonPressed);



        lblSoldi        = (TextView) myView.findViewById(R.id.lblSoldi);
        lblFigosita        = (TextView) myView.findViewById(R.id.lblFigosita);
        lblReputazione        = (TextView) myView.findViewById(R.id.lblReputazione);



        // Initial display of stored values; figosita and reputation use an out-of-100 format
        // matching the purchase cap.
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
     * Returns to NegozioQuattro by instantiating it by class name into R.id.main. With no
     * back-stack entry, system back does not come back here.
     */
    View.OnClickListener indietroButtonPressed = new View.OnClickListener() {
        public void onClick(View v) {
            //Se la activity e' assente, allora non faccio nulla.
            Activity activity = NegozioQuattroDetailQuattro.this.getActivity();
            if (activity != null) {
                Context con = activity.getApplicationContext();
                FragmentTransaction tx = getFragmentManager().beginTransaction();
                tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negozioquattro.NegozioQuattro")); //sostituisco main con il fragment NegozioQuattro;
                tx.commit();
            }
        }
    };
    /**
     * Same navigation as back: refusing the tattoo changes nothing stored.
     */
    View.OnClickListener noButtonPressed = new View.OnClickListener() {
        public void onClick(View v) {
            //Se la activity e' assente, allora non faccio nulla.
            Activity activity = NegozioQuattroDetailQuattro.this.getActivity();
            if (activity != null) {
                Context con = activity.getApplicationContext();
                FragmentTransaction tx = getFragmentManager().beginTransaction();
                tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negozioquattro.NegozioQuattro")); //sostituisco main con il fragment NegozioQuattro;
                tx.commit();
            }
        }
    };
    /**
     * Guard order matters: the calendar check comes first, then the Quattro done flag, then the
     * money check. Only when all pass are any values written.
     */
    View.OnClickListener tatuaButtonPressed = new View.OnClickListener() {
        public void onClick(View v) {
            //Se la activity e' assente, allora non faccio nulla.
            Activity activity = NegozioQuattroDetailQuattro.this.getActivity();
            if (activity != null) {

                Calendar  calendar = new Calendar();
                final Activity act = NegozioQuattroDetailQuattro.this.getActivity();
                final Context con = act.getApplicationContext();
                //Helpers
                  PersonaGetter pg = new PersonaGetter();
                  PersonaSetter ps = new PersonaSetter();
                   Allertami all = new Allertami();
                  TatuaggioGetter tg = new TatuaggioGetter();
                  TatuaggioSetter ts = new TatuaggioSetter();


                String title,message;

                // A true result ends the flow with the AlertOtto message and no changes.
                boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);

                    if(!giornoFestivoLavoro)
                    {
                        //Guardiamo se ha fatto gia il tatuaggio. 0=non fatto.  1 =fatto.
                        int tatuaggioFatto  = tg.getMioTatuaggioQuattro(act);
                        // The flag uses 0 for not done; every other value leads to AlertSette.
                        if(tatuaggioFatto==0)
                        {
                            //guardiamo se ha i soldi necessari
                            int soldi = pg.getMioSoldi(act);
                            int tatuaggioCosto = tg.getTatuaggioQuattroCosto(act);
                            // A balance equal to the cost is enough, e.g. soldi 120 and cost 120
                            // leaves 0.
                            if(soldi >=tatuaggioCosto){
                                // The deduction is saved immediately, before the stat updates,
                                // with no undo if something later fails.
                                soldi = soldi - tatuaggioCosto;
                                ps.setMioSoldi(soldi, act);
                                lblSoldi.setText(String.valueOf(soldi));
                                //Modifico reputazione e figosita.
                                int reputazione    = pg.getMioReputazione(act);
                                int figosita       = pg.getMioFigosita(act);
                                int reputazionePiu = tg.getTatuaggioQuattroLivelloRispetto(act);
                                int figositaPiu      = tg.getTatuaggioQuattroLivelloFigosita(act);
                                // Ceiling of 100: reputation 95 plus a bonus of 10 is 105, so 100
                                // is stored; 60 plus 10 stores 70.
                                if (reputazione + reputazionePiu >= 100) {
                                    ps.setMioReputazione(100, act);
                                    lblReputazione.setText("100"+"/100");
                                } else {
                                    reputazione += reputazionePiu;
                                    ps.setMioReputazione(reputazione, act);
                                    lblReputazione.setText(String.valueOf(reputazione)+"/100");
                                }
                                // Figosita follows the same rule: 99 plus 3 stores 100, 20 plus 3
                                // stores 23.
                                if (figosita+ figositaPiu >= 100) {
                                    ps.setMioFigosita(100, act);
                                    lblFigosita.setText("100" +"/100");
                                } else {
                                    figosita+= figositaPiu;
                                    ps.setMioFigosita(figosita, act);
                                    lblFigosita.setText(String.valueOf(figosita)+"/100");
                                }


                                //Tutto e' okay allora compro e scatta 1 gicorno.
                                ts.setMioTatuaggioQuattro(1, act);
                                title = con.getResources().getString(R.string.negoziInternoTitleTatuaggio);
                                message =  con.getResources().getString(R.string.negoziInternoAlertSei);
                                all.allertamiQuesto(act, title, message );

                                // The calendar moves forward only after a completed purchase; no
                                // refused branch calls this.
                                calendar.scattaGiornoSuccessivo(act);

                                // Closes the detail screen after the purchase by reusing the
                                // back-navigation transaction.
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
     * Replaces R.id.main with NegozioQuattro. It is skipped silently when getActivity is null,
     * i.e. the fragment is detached.
     */
    public  void popViewController()
    {
        Activity activity = NegozioQuattroDetailQuattro.this.getActivity();
        if (activity != null) {
            Context con = activity.getApplicationContext();
            FragmentTransaction tx = getFragmentManager().beginTransaction();
            tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.negozioquattro.NegozioQuattro")); //sostituisco main con il fragment NegozioQuattro;
            tx.commit();
        }
    }

    /**
     * There is no null check on getActivity or myView, so this must be called only while attached
     * and after onCreateView. It sets the Quattro-specific name and description texts.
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
        locLblNegozioViewName.setText( con.getResources().getString(R.string.negozioQuattroDetailQuattroViewName));
        locLblNegozioViewDescription.setText( con.getResources().getString(R.string.negozioQuattroDetailQuattroViewDescription));

        btnNegozioNo.setText( con.getResources().getString(R.string.negoziBtnNo));
        btnNegozioCompra.setText( con.getResources().getString(R.string.negoziBtnTatua));
    }

}
