/*
 * Runs the screen for a disco that can only be reached by scooter. It fills and refreshes the
 * money and date labels, and its Back and No buttons return to the Disco list. Vai works through
 * four checks in a fixed order: a scooter type other than 0, fuel above 0, a day flag other than
 * 0, and enough money. The first check that fails shows its own alert and stops there. Only a
 * visit that passes all four pays, applies this disco's respect and coolness, and moves the
 * calendar to the next day.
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
import com.fendelia.tamarro.helper.MotorinoGetter;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;

/**
 * Disco screen that needs a motorino with fuel. Vai charges 10 and adds this disco's values from
 * the getDiscoSei getters, capped at 100.
 */
public class DiscoTre extends Fragment{
    /**
     * Root view from onCreateView; fillView looks the labels up in it again, so fillView needs it
     * to be set first.
     */
    View myView;
    TextView lblSoldi;
    TextView lblDate;
    Button indietroButton;
    Button btnNo;
    Button btnVai;

    /**
     * Assigned in onCreateView but only given text by localizazzioneString.
     */
    TextView locLblSezione;
    TextView locLblDescription;
    TextView locLblDiscoSoldi;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The returned view is attached to the container by the fragment manager, so attachToRoot
        // is false.
        myView = inflater.inflate(R.layout.disco_disco_tre_fragment, container, false);

        indietroButton = (Button) myView.findViewById(R.id.indietroButton);
        btnNo = (Button) myView.findViewById(R.id.btnNo);
        btnVai = (Button) myView.findViewById(R.id.btnVai);

        indietroButton.setOnClickListener(indietroButtonPressed);
        btnNo.setOnClickListener(noButtonPressed);
        btnVai.setOnClickListener(vaiButtonPressed);

        lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);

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
     * Reloads stored money and the current date into the labels without recreating the fragment;
     * myView must already be inflated.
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
        // The heading comes from the DiscoSei name string, matching the getters that Vai reads.
        // All the fields set here come from onCreateView, so it must run after that.
        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();

        btnNo.setText(con.getResources().getString(R.string.discoBtnNo));
        btnVai.setText(con.getResources().getString(R.string.discoBtnVai));
        locLblDiscoSoldi.setText(con.getResources().getString(R.string.discoLblSoldi));
        locLblDescription.setText(con.getResources().getString(R.string.discoTreDescription));
        locLblSezione.setText(con.getResources().getString(R.string.discoInternoNameDiscoSei));
    }

    //indietro button pressed
    View.OnClickListener indietroButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A detached fragment has no activity, and the check then skips the fragment swap.
            Activity activity = getActivity();
            if (activity != null) {
                Context con = activity.getApplicationContext();
                // Begin the transaction
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                // Replace the Fragment
                ft.replace(R.id.main, Fragment.instantiate(con,
                        "com.fendelia.tamarro.disco.Disco"));

                // Without addToBackStack, the system back key will not bring this screen back
                // after the replacement.
                ft.commit();
            }
        }
    };

    //no button pressed
    View.OnClickListener noButtonPressed = new View.OnClickListener() {
        // Same as the back button: returns to the Disco list and changes no stored data.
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

    //vai button pressed
    View.OnClickListener vaiButtonPressed = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();
            DiscoGetter dg = new DiscoGetter();
            Calendar calendar = new Calendar();
            Allertami all = new Allertami();

            // Supplies the stored scooter type and fuel that gate the visit before money is
            // considered.
            MotorinoGetter mg = new MotorinoGetter();


            Activity act = getActivity();
            Context con = act.getApplicationContext();

            int soldi = pg.getMioSoldi(act);
            int costoDisco = 10;
            int giornoParola = pg.getMioGiornoParola(act);
            // The scooter type is read up front. Fuel is only read once a type other than 0 is
            // known.
            int motorinoTipo = mg.getMioMotorinoTipo(act);

            if(motorinoTipo != 0) {

                int benzina = mg.getMioMotorinoBenzina(act);
                // Fuel is only tested here and is never reduced by this screen, so any amount
                // above 0 allows repeated visits.
                if (benzina > 0) {

                    // Same rule as DiscoSette: a day flag of 0 blocks the visit.
                    if (giornoParola != 0) {
                        // Example: with 12 money, 2 is stored and shown. With 9 the alert appears.
                        if (soldi >= costoDisco) {
                            int discoRispetto = dg.getDiscoSeiRispetto(act);
                            int discoFigosita = dg.getDiscoSeiFigosita(act);
                            int personaReputazione = pg.getMioReputazione(act);
                            int personaFigosita = pg.getMioFigosita(act);

                            //da soldi a persona
                            soldi -= costoDisco;
                            ps.setMioSoldi(soldi, act);
                            lblSoldi.setText(String.valueOf(soldi));

                            //da rispetto a persona
                            if (discoRispetto + personaReputazione > 100) {
                                // Example: disco respect 25 plus reputation 90 gives 115, so 100
                                // is stored. With reputation 40, 65 is stored.
                                ps.setMioReputazione(100, act);
                            } else {
                                ps.setMioReputazione(discoRispetto + personaReputazione, act);
                            }

                            //da figosita a persona
                            if (discoFigosita + personaFigosita > 100) {
                                // Coolness is capped at 100 in the same way.
                                ps.setMioFigosita(100, act);
                            } else {
                                ps.setMioFigosita(discoFigosita + personaFigosita, act);
                            }

                            //scatta giornata
                            calendar.scattaGiornoSuccessivo(act);
                            // Shows the advanced day right after the calendar moves on.
                            lblDate.setText(calendar.showDate(act));

                        } else {
                            //allertami('non hai i soldi')
                            String title = con.getResources().getString(R.string.discoInternoTitleDisco);
                            String message = con.getResources().getString(R.string.discoInternoAlertUno);

                            // Unlike DiscoSette and DiscoUno, missing money here only alerts: the
                            // calendar does not advance and nothing is saved.
                            all.allertamiQuesto(act, title, message);
                        }

                    } else {
                        //allertami('oggi purtroppo non e possibile recarsi al disco')

                        String title = con.getResources().getString(R.string.discoInternoTitleDisco);
                        String message = con.getResources().getString(R.string.discoInternoAlertDue);

                        // A blocked day only alerts and leaves money, stats and the calendar as
                        // they were.
                        all.allertamiQuesto(act, title, message);
                    }
                } else {

                    //allertami('purtroppo non puoi fare benzina')

                    String title = con.getResources().getString(R.string.discoInternoTitleDisco);
                    String message = con.getResources().getString(R.string.discoInternoAlertTre);

                    // With a scooter but no fuel, the visit stops before the day flag or money are
                    // looked at.
                    all.allertamiQuesto(act, title, message);
                }
            }else{

                //allertami('Purtroppo non puoi andare in disco a piedi')
                String title = con.getResources().getString(R.string.discoInternoTitleDisco);
                String message = con.getResources().getString(R.string.discoInternoAlertQuattro);

                // With a scooter type of 0 none of the later checks run.
                all.allertamiQuesto(act, title, message);
            }

            // Runs whatever branch was taken, so the date label always reflects the stored
            // calendar.
            lblDate.setText(calendar.showDate(act));
        }
    };
}
