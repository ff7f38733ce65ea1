/*
 * Implements a shop screen, as an Android support-library Fragment, that sells gym subscriptions
 * of three lengths and lets the player go to the gym while a subscription is held. onCreateView
 * inflates the layout, binds the buttons and labels, wires the five click listeners and fills the
 * money, figosita and expiry labels. The buy handlers and the vai handler read and write persisted
 * player and gym values through PersonaGetter/PersonaSetter and PalestraGetter/PalestraSetter,
 * passing the hosting Activity each time. After a purchase they refresh the labels, and
 * scadenzaAbbonamentoPalestra turns the stored expiry indices back into text. onCreateView must
 * run before any handler or localizazzioneString, since those use the views it stores.
 */
package com.fendelia.tamarro.negozi.negoziosei;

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
import com.fendelia.tamarro.helper.PalestraGetter;
import com.fendelia.tamarro.helper.PalestraSetter;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;

public class NegozioSei extends Fragment {
    /**
     * Bound in onCreateView; the three subscription buttons and btnVai are also relabelled by
     * localizazzioneString.
     */
    Button btnAbbonamentoUnMese, btnAbbonamentoSeiMesi, btnAbbonamentoUnAnno, indietroButton, btnVai;
    View myView;
    /**
     * Value labels that the click handlers rewrite after each change, so the screen follows the
     * persisted state without reloading the fragment.
     */
    TextView lblSoldi, lblFigosita, lblScadenzaAbbonamento;
    /**
     * Caption labels bound only inside localizazzioneString; they stay null until that method
     * runs.
     */
    TextView locLblNegozioSoldi, locLblNegozioFigosita, locLblNegozioScadenzaAbbonamento;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The root view is kept in myView because localizazzioneString later looks up further
        // children in it.
        myView = inflater.inflate(R.layout.negozi_negozio_sei_fragment, container, false);

        indietroButton = (Button)myView.findViewById(R.id.indietroButton);
        btnAbbonamentoUnMese = (Button)myView.findViewById(R.id.btnAbbonamentoUnMese);
        btnAbbonamentoSeiMesi = (Button)myView.findViewById(R.id.btnAbbonamentoSeiMesi);
        btnAbbonamentoUnAnno = (Button)myView.findViewById(R.id.btnAbbonamentoUnAnno);
        btnVai = (Button)myView.findViewById(R.id.btnVai);
        // The listener fields are instance initializers, so they already exist when onCreateView
        // attaches them here.
        btnAbbonamentoUnMese.setOnClickListener(abbonamentoUnMese);
        btnAbbonamentoSeiMesi.setOnClickListener(abbonamentoSeiMesi);
        btnAbbonamentoUnAnno.setOnClickListener(abbonamentoUnAnno);
        indietroButton.setOnClickListener(indietroButtonPressed);
        btnVai.setOnClickListener(vai);
        lblSoldi = (TextView)myView.findViewById(R.id.lblSoldi);
        lblFigosita = (TextView)myView.findViewById(R.id.lblFigosita);
        lblScadenzaAbbonamento = (TextView)myView.findViewById(R.id.lblScadenzaAbbonamento);

        PersonaGetter pg = new PersonaGetter();
        int soldi = pg.getMioSoldi(getActivity());
        lblSoldi.setText(String.valueOf(soldi));
        int figosita = pg.getMioFigosita(getActivity());
        // Figosita is shown as a score out of 100, for example a stored 42 displays as "42/100".
        lblFigosita.setText(String.valueOf(figosita)+"/100");

        // Shows either the formatted expiry date or the no-subscription text, depending on the
        // stored subscription flag.
        lblScadenzaAbbonamento.setText(scadenzaAbbonamentoPalestra());
        return myView;
    }

    /**
     * Builds the expiry text from three stored indices: a weekday index into giorniParola (0 to
     * 6), a zero-based day index into giorniNumero (0 to 30) and a month index into mesi (0 to
     * 11). A stored value outside those ranges throws ArrayIndexOutOfBoundsException. When the
     * subscription flag is 0, the text is the no-subscription resource string.
     */
    public String scadenzaAbbonamentoPalestra(){
        Activity act = getActivity();
        PalestraGetter pg = new PalestraGetter();
        String result;

        int abbonamentoPalestra = pg.getPalestraAbbonamento(act);
        // Any nonzero flag counts as an active subscription; the buy handlers always store 1.
        if(abbonamentoPalestra!=0){
            int counterGiornoParolaScadenza = pg.getPalestraScadenzaGiornoParola(act);
            int counterGiornoNumeroScadenza = pg.getPalestraScadenzaGiornoNumero(act);
            int counterMeseScadenza = pg.getPalestraScadenzaMese(act);

            // Position i holds the text of day i+1, so a stored day index 0 shows "1" and 30 shows
            // "31".
            String[] giorniNumero = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
                    "11", "12", "13", "14", "15", "16", "17", "18", "19", "20",
                    "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31"};
            Context con = act.getApplicationContext();
            String gennaio = con.getResources().getString(R.string.calendarioMeseGennaio);
            String febbraio = con.getResources().getString(R.string.calendarioMeseFebbraio);
            String marzo = con.getResources().getString(R.string.calendarioMeseMarzo);
            String aprile = con.getResources().getString(R.string.calendarioMeseAprile);
            String maggio = con.getResources().getString(R.string.calendarioMeseMaggio);
            String giugno = con.getResources().getString(R.string.calendarioMeseGiugno);
            String luglio = con.getResources().getString(R.string.calendarioMeseLuglio);
            String agosto = con.getResources().getString(R.string.calendarioMeseAgosto);
            String settembre = con.getResources().getString(R.string.calendarioMeseSettembre);
            String ottobre = con.getResources().getString(R.string.calendarioMeseOttobre);
            String novembre = con.getResources().getString(R.string.calendarioMeseNovembre);
            String dicembre = con.getResources().getString(R.string.calendarioMeseDicembre);

            // The order of this array fixes the meaning of the stored month index: 0 selects the
            // calendarioMeseGennaio string and 11 selects calendarioMeseDicembre.
            String[] mesi = {gennaio,febbraio,marzo,aprile,maggio,giugno,luglio,agosto,settembre,ottobre,novembre,dicembre};
            String lunedi = con.getResources().getString(R.string.calendarioGiornoLunedi);
            String martedi = con.getResources().getString(R.string.calendarioGiornoMartedi);
            String mercoledi = con.getResources().getString(R.string.calendarioGiornoMercoledi);
            String giovedi = con.getResources().getString(R.string.calendarioGiornoGiovedi);
            String venerdi = con.getResources().getString(R.string.calendarioGiornoVenerdi);
            String sabato = con.getResources().getString(R.string.calendarioGiornoSabato);
            String domenica = con.getResources().getString(R.string.calendarioGiornoDomenica);

            // The order of this array fixes the meaning of the stored weekday index, from 0 for
            // the calendarioGiornoLunedi string to 6 for calendarioGiornoDomenica.
            String [] giorniParola = {
                    lunedi,
                    martedi,
                    mercoledi,
                    giovedi,
                    venerdi,
                    sabato,
                    domenica
            };

            String giornoNumeroScadenza = giorniNumero[counterGiornoNumeroScadenza];
            String giornoParolaScadenza = giorniParola[counterGiornoParolaScadenza];
            String meseScadenza = mesi[counterMeseScadenza];

            // The pieces join as weekday, day and month, each followed by a space, so the text
            // keeps a trailing space.
            result = giornoParolaScadenza+" "+giornoNumeroScadenza+" "+meseScadenza+" ";
        }else{
            Context con = act.getApplicationContext();
            result = con.getResources().getString(R.string.negoziInternoPalestraNessunAbbonamento);
        }

        return result;
    }

    /**
     * Buys a subscription for 25 that expires one month ahead. The checks run in a fixed order:
     * the day must not be a festivo/lavoro day, the money must cover the cost, and no subscription
     * may be active. Each failed check shows its own alert and changes nothing.
     */
    View.OnClickListener abbonamentoUnMese = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();
            Calendar calendar = new Calendar();
            PalestraGetter palestraG = new PalestraGetter();
            PalestraSetter palestraS = new PalestraSetter();
            Allertami all = new Allertami();
            Activity act = getActivity();
            Context con = act.getApplicationContext();

            int oggiGiornoParola = pg.getMioGiornoParola(act);
            int oggiGiornoNumero = pg.getMioGiornoNumero(act);
            int oggiMese = pg.getMioMese(act);

            boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
            // giornoFestivoLavoro comes from the Calendar helper; when it is true, the purchase is
            // refused with the AlertSedici message.
            if(!giornoFestivoLavoro){
                int costoAbbonamento = 25;
                int soldi = pg.getMioSoldi(act);

                // The cost may use up all the money: with 25 the check passes and the balance
                // becomes 0.
                if(soldi>=costoAbbonamento){
                    int abbonamentoTipo = palestraG.getPalestraAbbonamento(act);

                    // A second subscription cannot be bought while one is active; the
                    // AlertQuindici message is shown instead.
                    if(abbonamentoTipo==0){
                        soldi-=costoAbbonamento;
                        ps.setMioSoldi(soldi,act);
                        lblSoldi.setText(String.valueOf(soldi));
                        // The flag is set before scadenzaAbbonamentoPalestra runs below; with the
                        // flag still 0 it would return the no-subscription text.
                        palestraS.setPalestraAbbonamento(1,act);

                        int scadenzaGiornoParola = oggiGiornoParola;
                        int scadenzaGiornoNumero = oggiGiornoNumero;
                        // The month index wraps with modulo 12, so a purchase in month 11 expires
                        // in month 0. The weekday is copied from today unchanged.
                        int scadenzaMese = (oggiMese + 1) % 12;

                        // keep the day within the length of the expiry month
                        if(scadenzaMese == 1){
                            if(scadenzaGiornoNumero > 27){
                                scadenzaGiornoNumero = 27;
                            }
                        }

                        if(scadenzaMese == 10){
                            if(scadenzaGiornoNumero == 30){
                                scadenzaGiornoNumero = 29;
                            }
                        }

                        if(scadenzaMese == 3){
                            if(scadenzaGiornoNumero == 30){
                                scadenzaGiornoNumero = 29;
                            }
                        }

                        if(scadenzaMese == 5){
                            if(scadenzaGiornoNumero == 30){
                                scadenzaGiornoNumero = 29;
                            }
                        }

                        if(scadenzaMese == 8){
                            if(scadenzaGiornoNumero == 30){
                                scadenzaGiornoNumero = 29;
                            }
                        }

                        // All three expiry values must be stored before the label refresh, because
                        // scadenzaAbbonamentoPalestra reads them back from storage.
                        palestraS.setPalestraScadenzaGiornoNumero(scadenzaGiornoNumero,act);
                        palestraS.setPalestraScadenzaGiornoParola(scadenzaGiornoParola,act);
                        palestraS.setPalestraScadenzaMese(scadenzaMese,act);

                        lblScadenzaAbbonamento.setText(scadenzaAbbonamentoPalestra());
                    }else{
                        String title = con.getResources().getString(R.string.negoziInternoTitlePalestra);
                        String message = con.getResources().getString(R.string.negoziInternoAlertQuindici);
                        all.allertamiQuesto(act,title,message);
                    }
                }else{
                    String title = con.getResources().getString(R.string.negoziInternoTitlePalestra);
                    String message = con.getResources().getString(R.string.negoziInternoAlertDue);
                    all.allertamiQuesto(act,title,message);
                }
            }else{
                String title = con.getResources().getString(R.string.negoziInternoTitlePalestra);
                String message = con.getResources().getString(R.string.negoziInternoAlertSedici);
                all.allertamiQuesto(act,title,message);
            }
        }
    };

    /**
     * Same flow as the one-month purchase, with a cost of 135 and the expiry set six months ahead.
     */
    View.OnClickListener abbonamentoSeiMesi = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();
            Calendar calendar = new Calendar();
            PalestraGetter palestraG = new PalestraGetter();
            PalestraSetter palestraS = new PalestraSetter();
            Allertami all = new Allertami();
            Activity act = getActivity();
            Context con = act.getApplicationContext();

            int oggiGiornoParola = pg.getMioGiornoParola(act);
            int oggiGiornoNumero = pg.getMioGiornoNumero(act);
            int oggiMese = pg.getMioMese(act);

            boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
            if(!giornoFestivoLavoro){
                int costoAbbonamento = 135;
                int soldi = pg.getMioSoldi(act);

                if(soldi>=costoAbbonamento){
                    int abbonamentoTipo = palestraG.getPalestraAbbonamento(act);

                    if(abbonamentoTipo==0){
                        soldi-=costoAbbonamento;
                        ps.setMioSoldi(soldi,act);
                        lblSoldi.setText(String.valueOf(soldi));
                        palestraS.setPalestraAbbonamento(1,act);

                        int scadenzaGiornoParola = oggiGiornoParola;
                        int scadenzaGiornoNumero = oggiGiornoNumero;
                        // The month wraps with modulo 12; for example, month 8 plus 6 gives 14,
                        // which becomes month 2.
                        int scadenzaMese = (oggiMese + 6) % 12;

                        // keep the day within the length of the expiry month
                        if(scadenzaMese == 1){
                            if(scadenzaGiornoNumero > 27){
                                scadenzaGiornoNumero = 27;
                            }
                        }

                        if(scadenzaMese == 10){
                            if(scadenzaGiornoNumero == 30){
                                scadenzaGiornoNumero = 29;
                            }
                        }

                        if(scadenzaMese == 3){
                            if(scadenzaGiornoNumero == 30){
                                scadenzaGiornoNumero = 29;
                            }
                        }

                        if(scadenzaMese == 5){
                            if(scadenzaGiornoNumero == 30){
                                scadenzaGiornoNumero = 29;
                            }
                        }

                        if(scadenzaMese == 8){
                            if(scadenzaGiornoNumero == 30){
                                scadenzaGiornoNumero = 29;
                            }
                        }

                        // Stored before the label refresh because scadenzaAbbonamentoPalestra
                        // reads these values back from storage.
                        palestraS.setPalestraScadenzaGiornoNumero(scadenzaGiornoNumero,act);
                        palestraS.setPalestraScadenzaGiornoParola(scadenzaGiornoParola,act);
                        palestraS.setPalestraScadenzaMese(scadenzaMese,act);

                        lblScadenzaAbbonamento.setText(scadenzaAbbonamentoPalestra());
                    }else{
                        String title = con.getResources().getString(R.string.negoziInternoTitlePalestra);
                        String message = con.getResources().getString(R.string.negoziInternoAlertQuindici);
                        all.allertamiQuesto(act,title,message);
                    }
                }else{
                    String title = con.getResources().getString(R.string.negoziInternoTitlePalestra);
                    String message = con.getResources().getString(R.string.negoziInternoAlertDue);
                    all.allertamiQuesto(act,title,message);
                }
            }else{
                String title = con.getResources().getString(R.string.negoziInternoTitlePalestra);
                String message = con.getResources().getString(R.string.negoziInternoAlertSedici);
                all.allertamiQuesto(act,title,message);
            }
        }
    };

    /**
     * Same flow as the other purchases, with a cost of 250 and an expiry a full year ahead.
     */
    View.OnClickListener abbonamentoUnAnno = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();
            Calendar calendar = new Calendar();
            PalestraGetter palestraG = new PalestraGetter();
            PalestraSetter palestraS = new PalestraSetter();
            Allertami all = new Allertami();
            Activity act = getActivity();
            Context con = act.getApplicationContext();

            int oggiGiornoParola = pg.getMioGiornoParola(act);
            int oggiGiornoNumero = pg.getMioGiornoNumero(act);
            int oggiMese = pg.getMioMese(act);

            boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
            if(!giornoFestivoLavoro){
                int costoAbbonamento = 250;
                int soldi = pg.getMioSoldi(act);

                if(soldi>=costoAbbonamento){
                    int abbonamentoTipo = palestraG.getPalestraAbbonamento(act);

                    if(abbonamentoTipo==0){
                        soldi-=costoAbbonamento;
                        ps.setMioSoldi(soldi,act);
                        lblSoldi.setText(String.valueOf(soldi));
                        palestraS.setPalestraAbbonamento(1,act);

                        int scadenzaGiornoParola = oggiGiornoParola;
                        int scadenzaGiornoNumero = oggiGiornoNumero;
                        // A year ahead lands on the same month index, so the month is taken from
                        // today with no offset or wrap.
                        int scadenzaMese = oggiMese;

                        // keep the day within the length of the expiry month
                        if(scadenzaMese == 1){
                            if(scadenzaGiornoNumero > 27){
                                scadenzaGiornoNumero = 27;
                            }
                        }

                        if(scadenzaMese == 10){
                            if(scadenzaGiornoNumero == 30){
                                scadenzaGiornoNumero = 29;
                            }
                        }

                        if(scadenzaMese == 3){
                            if(scadenzaGiornoNumero == 30){
                                scadenzaGiornoNumero = 29;
                            }
                        }

                        if(scadenzaMese == 5){
                            if(scadenzaGiornoNumero == 30){
                                scadenzaGiornoNumero = 29;
                            }
                        }

                        if(scadenzaMese == 8){
                            if(scadenzaGiornoNumero == 30){
                                scadenzaGiornoNumero = 29;
                            }
                        }

                        palestraS.setPalestraScadenzaGiornoNumero(scadenzaGiornoNumero,act);
                        palestraS.setPalestraScadenzaGiornoParola(scadenzaGiornoParola,act);
                        palestraS.setPalestraScadenzaMese(scadenzaMese,act);

                        // Refreshed only after the flag and all three expiry values have been
                        // stored.
                        lblScadenzaAbbonamento.setText(scadenzaAbbonamentoPalestra());
                    }else{
                        String title = con.getResources().getString(R.string.negoziInternoTitlePalestra);
                        String message = con.getResources().getString(R.string.negoziInternoAlertQuindici);
                        all.allertamiQuesto(act,title,message);
                    }
                }else{
                    String title = con.getResources().getString(R.string.negoziInternoTitlePalestra);
                    String message = con.getResources().getString(R.string.negoziInternoAlertDue);
                    all.allertamiQuesto(act,title,message);
                }
            }else{
                String title = con.getResources().getString(R.string.negoziInternoTitlePalestra);
                String message = con.getResources().getString(R.string.negoziInternoAlertSedici);
                all.allertamiQuesto(act,title,message);
            }
        }
    };

    /**
     * Goes back by replacing the content of the R.id.main container with the fragment class named
     * in the string. The null check skips the transaction when the fragment has no Activity, since
     * the Context comes from it.
     */
    View.OnClickListener indietroButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Activity activity = getActivity();
            if(activity != null){
                Context con = activity.getApplicationContext();
                FragmentTransaction tx = getFragmentManager().beginTransaction();
                tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.negozi.Negozi"));
                tx.commit();
            }
        }
    };

    /**
     * Records one visit to the gym. The day must not be a festivo/lavoro day and a subscription
     * must be active. Each visit raises figosita by one, within the cap described below, and
     * counts toward palestraLivelloVai. Reaching that level resets the counter and moves the game
     * to the next day.
     */
    View.OnClickListener vai = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();
            Calendar calendar = new Calendar();
            PalestraGetter palestraG = new PalestraGetter();
            PalestraSetter palestraS = new PalestraSetter();
            Allertami all = new Allertami();
            Activity act = getActivity();
            Context con = act.getApplicationContext();

            boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
            if(!giornoFestivoLavoro){
                int abbonamentoPalestra = palestraG.getPalestraAbbonamento(act);

                // Without an active subscription, the AlertDiciassette message is shown and no
                // counter or figosita value changes.
                if(abbonamentoPalestra!=0){
                    int palestraContatoreVai = palestraG.getPalestraContatoreVai(act);
                    int palestraLivelloVai = palestraG.getPalestraLivelloVai(act);
                    int figosita = pg.getMioFigosita(act);
                    figosita++;
                    // The new value is saved only while it is below 80, so this path can raise the
                    // stored figosita to 79 but never to 80. Example: 78 becomes 79, while 79
                    // stays 79. The lblFigosita label then shows the stored value.
                    if(figosita<80){
                        ps.setMioFigosita(figosita,act);
                    }
                    // The label reads back the stored value rather than the local variable, so it
                    // shows the capped figure.
                    lblFigosita.setText(String.valueOf(pg.getMioFigosita(act))+"/100");

                    palestraContatoreVai++;

                    // The test is for equality, so the day advances only on the visit that brings
                    // the counter to exactly the level. Example: with level 3 and a stored counter
                    // of 2, this visit makes 3, stores 0 and calls scattaGiornoSuccessivo.
                    if(palestraContatoreVai==palestraLivelloVai){
                        palestraS.setPalestraContatoreVai(0,act);
                        calendar.scattaGiornoSuccessivo(act);

                    }else{
                        // Below the level, the incremented counter is persisted so the next visit
                        // continues from it.
                        palestraS.setPalestraContatoreVai(palestraContatoreVai,act);
                    }
                }else{
                    String title = con.getResources().getString(R.string.negoziInternoTitlePalestra);
                    String message = con.getResources().getString(R.string.negoziInternoAlertDiciassette);
                    all.allertamiQuesto(act,title,message);
                }
            }else{
                String title = con.getResources().getString(R.string.negoziInternoTitlePalestra);
                String message = con.getResources().getString(R.string.negoziInternoAlertSedici);
                all.allertamiQuesto(act,title,message);
            }
        }
    };

    /**
     * Sets the caption labels and button texts from string resources. It reads its views through
     * myView, so it needs onCreateView to have run first; before that, myView is null and the
     * lookup fails.
     */
    public void localizazzioneString(){
        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();
        // The caption labels are looked up here rather than in onCreateView, which is why their
        // fields are set only by this method.
        locLblNegozioSoldi = (TextView)myView.findViewById(R.id.locLblNegozioSoldi);
        locLblNegozioFigosita = (TextView)myView.findViewById(R.id.locLblNegozioFigosita);
        locLblNegozioScadenzaAbbonamento = (TextView)myView.findViewById(R.id.locLblNegozioScadenzaAbbonamento);

        locLblNegozioSoldi.setText(con.getResources().getString(R.string.negoziLblSoldi));
        locLblNegozioFigosita.setText(con.getResources().getString(R.string.negoziLblFigosita));
        locLblNegozioScadenzaAbbonamento.setText(con.getResources().getString(R.string.negoziLblScadenza));
        btnAbbonamentoUnMese.setText(con.getResources().getString(R.string.negoziBtnNegozioSeiBtnUno));
        btnAbbonamentoSeiMesi.setText(con.getResources().getString(R.string.negoziBtnNegozioSeiBtnDue));
        btnAbbonamentoUnAnno.setText(con.getResources().getString(R.string.negoziBtnNegozioSeiBtnTre));
        btnVai.setText(con.getResources().getString(R.string.negoziBtnNegozioSeiBtnQuattro));
    }
}
