/*
 * Shows the screen for one disco that costs 18 to enter, and keeps the money and date labels in
 * step with the stored player and calendar data. onCreateView inflates the layout, wires the three
 * buttons and fills the labels. Back and No both swap in the Disco list fragment. Vai reads the
 * player's stored money, day flag and stats, pays the cost, adds this disco's values to the
 * player's, and moves the calendar forward. onCreateView must run first, because fillView,
 * localizazzioneString and the listeners all use the view fields it assigns.
 */
package com.fendelia.tamarro.disco;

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
import com.fendelia.tamarro.helper.DiscoGetter;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;

public class DiscoSette extends Fragment{
    /**
     * Root view kept from onCreateView; fillView searches it again for the labels, so it is null
     * until the layout has been inflated.
     */
    View myView;
    Button indietroButton;
    Button btnNo;
    Button btnVai;
    TextView lblDate;
    TextView lblSoldi;
    TextView locLblSezione;
    /**
     * The three locLbl labels are looked up in onCreateView but only receive their text in
     * localizazzioneString.
     */
    TextView locLblDescription;
    TextView locLblDiscoSoldi;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        myView = inflater.inflate(R.layout.disco_disco_sette_fragment, container, false);

        indietroButton = (Button) myView.findViewById(R.id.indietroButton);
        btnNo = (Button) myView.findViewById(R.id.btnNo);
        btnVai = (Button) myView.findViewById(R.id.btnVai);

        indietroButton.setOnClickListener(indietroButtonPressed);
        btnNo.setOnClickListener(noButtonPressed);
        btnVai.setOnClickListener(vaiButtonPressed);

        lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);


        // Money is read from the player's stored state at creation time, so the label shows
        // whatever the last save left.
        PersonaGetter pg = new PersonaGetter();
        int soldi = pg.getMioSoldi(getActivity());
        lblSoldi.setText(String.valueOf(soldi));


        //show date
        lblDate = (TextView) myView.findViewById(R.id.lblDate);

        Calendar calendar = new Calendar();

        lblDate.setText(calendar.showDate(getActivity()));

        locLblSezione = (TextView) myView.findViewById(R.id.locLblSezione);
        locLblDescription= (TextView) myView.findViewById(R.id.locLblDescription);
        locLblDiscoSoldi= (TextView) myView.findViewById(R.id.locLblDiscoSoldi);

        return myView;

    }

    /**
     * Re-reads the stored money and current date and writes them into the labels, so the screen
     * can be refreshed after other code changes that state without rebuilding the view.
     */
    public void fillView(){


        lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);


        PersonaGetter pg = new PersonaGetter();
        int soldi = pg.getMioSoldi(getActivity());
        lblSoldi.setText(String.valueOf(soldi));


        //show date
        lblDate = (TextView) myView.findViewById(R.id.lblDate);

        Calendar calendar = new Calendar();

        lblDate.setText(calendar.showDate(getActivity()));

    }

    //localizazzione string
    public void localizazzioneString(){
        // Uses the button and locLbl fields set in onCreateView, so calling this before
        // onCreateView would dereference null fields. The heading uses the DiscoUno name string,
        // matching the getDiscoUno values that Vai applies.
        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();

        btnNo.setText(con.getResources().getString(R.string.discoBtnNo));
        btnVai.setText(con.getResources().getString(R.string.discoBtnVai));
        locLblDiscoSoldi.setText(con.getResources().getString(R.string.discoLblSoldi));
        locLblDescription.setText(con.getResources().getString(R.string.discoSetteDescription));
        locLblSezione.setText(con.getResources().getString(R.string.discoInternoNameDiscoUno));
    }

    //indietro button
    View.OnClickListener indietroButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // getActivity returns null once the fragment is detached, and the check then skips the
            // transaction instead of failing.
            Activity activity = getActivity();
            if (activity != null) {
                Context con = activity.getApplicationContext();
                // Begin the transaction
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                // Replace the Fragment
                ft.replace(R.id.main, Fragment.instantiate(con,
                        "com.fendelia.tamarro.disco.Disco"));

                // No addToBackStack call is made, so the system back key does not return to this
                // screen after the swap.
                ft.commit();
            }
        }
    };


    /**
     * Does the same as the back button and returns to the Disco list without changing any stored
     * state.
     */
    View.OnClickListener noButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Activity activity = getActivity();
            if (activity != null) {
                Context con = activity.getApplicationContext();
                // Begin the transaction
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                // Replace the Fragment
                ft.replace(R.id.main, Fragment.instantiate(con,
                        "com.fendelia.tamarro.disco.Disco"));

                ft.commit();
            }
        }
    };

    View.OnClickListener vaiButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();
            DiscoGetter dg = new DiscoGetter();
            Calendar calendar = new Calendar();
            Allertami all = new Allertami();

            Activity act = getActivity();
            Context con = act.getApplicationContext();

            // Money and the day flag are read fresh on each click, so repeated presses see the
            // values saved by the previous press.
            int soldi = pg.getMioSoldi(act);
            int costoDisco = 18;
            int giornoParola = pg.getMioGiornoParola(act);

            // A day flag of 0 blocks the visit, and any other value lets it go ahead.
            if (giornoParola != 0 ){
                // Example: with 20 money the check passes and 2 is stored and shown. With 17 it
                // fails and the short-money branch runs.
                if(soldi >= costoDisco){
                    int discoRispetto = dg.getDiscoUnoRispetto(act);
                    int discoFigosita = dg.getDiscoUnoFigosita(act);
                    int personaReputazione = pg.getMioReputazione(act);
                    int personaFigosita = pg.getMioFigosita(act);

                    //da soldi a persona
                    soldi -= costoDisco;
                    ps.setMioSoldi(soldi,act);
                    lblSoldi.setText(String.valueOf(soldi));

                    //da rispetto a persona
                    if ( discoRispetto + personaReputazione > 100){
                        // The sum of stored reputation and this disco's respect is capped. With
                        // respect 30 and reputation 80, 110 becomes 100. With reputation 50, 80 is
                        // stored.
                        ps.setMioReputazione(100, act);
                    }else{
                        ps.setMioReputazione(discoRispetto + personaReputazione, act);
                    }

                    //da figosita a persona
                    if ( discoFigosita + personaFigosita > 100){
                        // Coolness uses the same cap, so neither stat can be pushed above 100 by
                        // this screen.
                        ps.setMioFigosita(100, act);
                    }else{
                        ps.setMioFigosita(discoFigosita + personaFigosita, act);
                    }

                    //scatta giornata
                    calendar.scattaGiornoSuccessivo(act);
                    // The date label is refreshed straight after the day advances, so it shows the
                    // new day.
                    lblDate.setText(calendar.showDate(act));

                }else{
                    //allertami('non hai i soldi'), scatta il giorno successivo
                    String title = con.getResources().getString(R.string.discoInternoTitleDisco);
                    String message= con.getResources().getString(R.string.discoInternoAlertUno);

                    all.allertamiQuesto(act, title, message);

                    //scatta giornata
                    calendar.scattaGiornoSuccessivo(act);
                    lblDate.setText(calendar.showDate(act));

                }

            }else{
                //allertami('oggi purtroppo non e possibile recarsi al disco')
                String title = con.getResources().getString(R.string.discoInternoTitleDisco);
                String message= con.getResources().getString(R.string.discoInternoAlertDue);

                // When the day flag blocks the visit, only the alert is shown: money, stats and
                // the calendar stay unchanged.
                all.allertamiQuesto(act, title, message);

            }

            // Runs after every branch, so the date label always matches the stored calendar when
            // the click ends.
            lblDate.setText(calendar.showDate(act));
        }
    };

}
