/*
 * Presents a candidate with figosita 90 and resolves an attempt to win her. onCreateView inflates
 * the layout, wires three buttons and writes the name, judgement and "90/100" score. The provo
 * listener reads the player's figosita, reputazione and soldi via PersonaGetter and checks them
 * against three strict limits. On a pass it stores the candidate's preset values through
 * TipaSetter. Whatever the result, an alert is shown, scattaGiornoSuccessivo is called and control
 * goes back to the Tipa fragment.
 */
package com.fendelia.tamarro.tipa;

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
import com.fendelia.tamarro.helper.TipaSetter;

public class TipaCercaQuattro extends Fragment {

    /**
     * Inflated root view. It stays null until onCreateView, and localizazzioneString depends on
     * it.
     */
    View myView;
    Button indietroButton, btnTorno, btnProvo;
    /**
     * Values given to the player's tipa on a successful attempt. tipaGiudizioComplessivo is kept
     * here but never passed to TipaSetter.
     */
    int tipaFigosita = 90;
    int tipaGiudizioComplessivo = 4;
    int tipaRapportoTipa = 50;
    int tipaContatoreTelefonata = 0;
    int tipaLivelloTelefonata = 3;
    int tipaContatoreLascia = 40;
    int tipaContatoreInattivita =  0;
    int tipaLivelloInattivita = 14;
    int tipaGiorni = 0;
    TextView lblFigosita, lblNome, lblGiudizio;

/**
 * Back arrow and btnTorno simply return to Tipa with no attempt and no Calendar call.
 */
View.OnClickListener indietroButtonPressed = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        popViewController();
    }
};

    View.OnClickListener torno = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            popViewController();
        }
    };

    View.OnClickListener provo = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Activity act = getActivity();
            Context con = act.getApplicationContext();
            PersonaGetter pg = new PersonaGetter();
            TipaSetter ts = new TipaSetter();
            Calendar calendar = new Calendar();
            Allertami all = new Allertami();

            int mioFigosita = pg.getMioFigosita(act);
            int mioReputazione = pg.getMioReputazione(act);
            int mioSoldi = pg.getMioSoldi(act);

                        // All three tests are strict: 91 figosita, 66 reputazione and 801 soldi
                        // pass. Any one value at its boundary (90, 65 or 800) sends the player to
                        // the else branch.
                        if (mioFigosita > tipaFigosita && mioReputazione > 65 && mioSoldi > 800){

                // The eight setters run before the alert, so the new tipa's values are passed on
                // before the day step and navigation. The counters start at 0 and the levels at 3
                // and 14.
                ts.setMiaTipaFigosita(tipaFigosita, act);
                ts.setMiaTipaRapportoTipa(tipaRapportoTipa, act);
                ts.setMiaTipaContatoreTelefonata(tipaContatoreTelefonata, act);
                ts.setMiaTipaLivelloTelefonata(tipaLivelloTelefonata, act);
                ts.setMiaTipaContatoreLascia(tipaContatoreLascia, act);
                ts.setMiaTipaContatoreInattivita(tipaContatoreInattivita, act);
                ts.setMiaTipaLivelloInattivita(tipaLivelloInattivita, act);
                ts.setMiaTipaGiorni(tipaGiorni, act);
                String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
                String message = con.getResources().getString(R.string.tipaInternoAlertDiciassette);
                all.allertamiQuesto(act, title, message);
                calendar.scattaGiornoSuccessivo(act);
                popViewController();

            } else {
                String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
                String message = con.getResources().getString(R.string.tipaInternoAlertDiciotto);
                all.allertamiQuesto(act, title, message);
                // Failure follows the same tail as success, with a different message and without
                // any TipaSetter call.
                calendar.scattaGiornoSuccessivo(act);
                popViewController();
            }

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is returned unattached because the fragment manager adds it to container.
        myView = inflater.inflate(R.layout.tipa_cerca_quattro_fragment, container, false);

        indietroButton = (Button) myView.findViewById(R.id.indietroButton);
        btnTorno = (Button) myView.findViewById(R.id.btnTorno);
        btnProvo = (Button) myView.findViewById(R.id.btnProvo);


        indietroButton.setOnClickListener(indietroButtonPressed);
        btnTorno.setOnClickListener(torno);
        btnProvo.setOnClickListener(provo);

        // Inside onCreateView the fragment is attached, so getActivity() is usable for reading
        // resources.
        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();

        lblNome = (TextView) myView.findViewById(R.id.lblNome);
        lblGiudizio = (TextView) myView.findViewById(R.id.lblGiudizio);

        lblNome.setText(con.getResources().getString(R.string.tipaInternoNomeTipaQuattro));
        lblGiudizio.setText(con.getResources().getString(R.string.tipaInternoGiudizioTipaQuattro));

        lblFigosita = (TextView) myView.findViewById(R.id.lblFigosita);
        // The label always ends in the fixed "/100". With tipaFigosita 90 it reads "90/100".
        lblFigosita.setText(String.valueOf(tipaFigosita) + "/100");


        return myView;
    }

    TextView locLblTipaFigosita, locLblTipaGiudizio, locLblTipaNome;

    /**
     * Re-applies the name, judgement, caption labels and the provo/torno button texts. It needs
     * the view fields set by onCreateView, so an earlier call throws a NullPointerException.
     */
    public void localizazzioneString() {
        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();

        // stringhe editabbols
        lblNome.setText(con.getResources().getString(R.string.tipaInternoNomeTipaQuattro));
        lblGiudizio.setText(con.getResources().getString(R.string.tipaInternoGiudizioTipaQuattro));

        // stringhe lokkiale
        locLblTipaFigosita = (TextView) myView.findViewById(R.id.locLblTipaFigosita);
        locLblTipaFigosita.setText(con.getResources().getString(R.string.tipaLblTipaFigosita));
        locLblTipaNome = (TextView) myView.findViewById(R.id.locLblTipaNome);
        locLblTipaNome.setText(con.getResources().getString(R.string.tipaLblTipaNome));
        locLblTipaGiudizio = (TextView) myView.findViewById(R.id.locLblTipaGiudizio);
        locLblTipaGiudizio.setText(con.getResources().getString(R.string.tipaLblTipaGiudizio));
        btnProvo.setText(con.getResources().getString(R.string.tipaBtnTipaProvo));
        btnTorno.setText(con.getResources().getString(R.string.tipaBtnTipaTorno));

    }

    /**
     * Replaces the R.id.main container's fragment with a Tipa fragment built from its class-name
     * string, so a rename of that class breaks only at run time. The null check makes a call after
     * detachment a no-op, and commit() schedules rather than runs the swap.
     */
    public void popViewController(){
        Activity activity = getActivity();
        if (activity != null) {
            Context con = activity.getApplicationContext();
            FragmentTransaction tx = getFragmentManager().beginTransaction();
            tx.replace(R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.tipa.Tipa"));
            tx.commit();
        }
    }
}
