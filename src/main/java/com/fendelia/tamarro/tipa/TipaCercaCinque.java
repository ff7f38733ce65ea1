/*
 * Shows one candidate's screen and lets the player try for her or back out. onCreateView inflates
 * the layout, wires three buttons and fills in her name, her judgement and a fixed score. The
 * provo listener reads the player's figosita, reputazione and soldi through PersonaGetter. Only
 * when all three tests pass does it hand the preset tipa values to TipaSetter. Either outcome
 * shows an alert, calls scattaGiornoSuccessivo and returns to the Tipa fragment, and every button
 * ends in popViewController.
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

public class TipaCercaCinque extends Fragment {

    /**
     * Root of the inflated layout. onCreateView sets it and localizazzioneString reads it again
     * for its lookups, so it is null until the view exists.
     */
    View myView;
    Button indietroButton, btnTorno, btnProvo;
    /**
     * Preset values for this candidate. On success, provo copies all of them except
     * tipaGiudizioComplessivo into the player's tipa, and tipaFigosita is also what lblFigosita
     * shows.
     */
    int tipaFigosita = 100;
    int tipaGiudizioComplessivo = 5;
    int tipaRapportoTipa = 50;
    int tipaContatoreTelefonata = 0;
    int tipaLivelloTelefonata = 2;
    int tipaContatoreLascia = 30;
    int tipaContatoreInattivita =  0;
    int tipaLivelloInattivita = 10;
    int tipaGiorni = 0;
    TextView lblFigosita, lblNome, lblGiudizio;

/**
 * The back arrow and btnTorno behave the same: they leave without an attempt, with no TipaSetter
 * or Calendar call.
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

                        // Both stats must equal 100 exactly and soldi must be strictly above 1000.
                        // So 100/100/1001 passes, while 100/100/1000 or 99/100/5000 falls to the
                        // else branch.
                        if (mioFigosita == 100 && mioReputazione == 100 && mioSoldi > 1000){

                // The eight setters all run before the alert and the day step. The three counters
                // tipaContatoreTelefonata, tipaContatoreInattivita and tipaGiorni are handed over
                // as 0.
                ts.setMiaTipaFigosita(tipaFigosita, act);
                ts.setMiaTipaRapportoTipa(tipaRapportoTipa, act);
                ts.setMiaTipaContatoreTelefonata(tipaContatoreTelefonata, act);
                ts.setMiaTipaLivelloTelefonata(tipaLivelloTelefonata, act);
                ts.setMiaTipaContatoreLascia(tipaContatoreLascia, act);
                ts.setMiaTipaContatoreInattivita(tipaContatoreInattivita, act);
                ts.setMiaTipaLivelloInattivita(tipaLivelloInattivita, act);
                ts.setMiaTipaGiorni(tipaGiorni, act);
                String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
                String message = con.getResources().getString(R.string.tipaInternoAlertDiciannove);
                all.allertamiQuesto(act, title, message);
                calendar.scattaGiornoSuccessivo(act);
                popViewController();

            } else {
                String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
                String message = con.getResources().getString(R.string.tipaInternoAlertVenti);
                all.allertamiQuesto(act, title, message);
                // A failed attempt still makes the same scattaGiornoSuccessivo call as a success.
                // Only the message differs, and no TipaSetter call is made.
                calendar.scattaGiornoSuccessivo(act);
                popViewController();
            }

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        myView = inflater.inflate(R.layout.tipa_cerca_cinque_fragment, container, false);

        indietroButton = (Button) myView.findViewById(R.id.indietroButton);
        btnTorno = (Button) myView.findViewById(R.id.btnTorno);
        btnProvo = (Button) myView.findViewById(R.id.btnProvo);


        indietroButton.setOnClickListener(indietroButtonPressed);
        btnTorno.setOnClickListener(torno);
        btnProvo.setOnClickListener(provo);

        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();

        lblNome = (TextView) myView.findViewById(R.id.lblNome);
        lblGiudizio = (TextView) myView.findViewById(R.id.lblGiudizio);

        lblNome.setText(con.getResources().getString(R.string.tipaInternoNomeTipaCinque));
        lblGiudizio.setText(con.getResources().getString(R.string.tipaInternoGiudizioTipaCinque));

        lblFigosita = (TextView) myView.findViewById(R.id.lblFigosita);
        // Built from the field, so 100 shows as "100/100". The denominator is fixed text.
        lblFigosita.setText(String.valueOf(tipaFigosita) + "/100");


        return myView;
    }

    TextView locLblTipaFigosita, locLblTipaGiudizio, locLblTipaNome;

    /**
     * Reloads the name, the judgement, the three caption labels and two button texts from
     * resources. It relies on myView, lblNome, lblGiudizio, btnProvo and btnTorno from
     * onCreateView, so calling it before the view exists throws a NullPointerException.
     */
    public void localizazzioneString() {
        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();

        // stringhe editabbols
        lblNome.setText(con.getResources().getString(R.string.tipaInternoNomeTipaCinque));
        lblGiudizio.setText(con.getResources().getString(R.string.tipaInternoGiudizioTipaCinque));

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
     * Swaps the R.id.main container's content for a new Tipa fragment found by its class-name
     * string, so moving or renaming that class fails only at run time. The null check skips the
     * swap once the fragment is detached. commit() schedules the change rather than running it at
     * once.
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
