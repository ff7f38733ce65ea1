/*
 * Offers the player a candidate with figosita 60 and decides whether the player wins her.
 * onCreateView inflates the layout, binds three buttons and shows the candidate's name, judgement
 * and score. Tapping provo compares the player's figosita and reputazione, read through
 * PersonaGetter, against fixed limits. On a win it passes this candidate's preset values to
 * TipaSetter. Both outcomes then show a titled alert, call Calendar.scattaGiornoSuccessivo and go
 * back to the Tipa fragment.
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

public class TipaCercaDue extends Fragment {

    /**
     * Set by onCreateView and reused by localizazzioneString, which looks up more views in it.
     */
    View myView;
    Button indietroButton, btnTorno, btnProvo;
    /**
     * Preset stats copied into the player's tipa only by a successful provo.
     * tipaGiudizioComplessivo is not among the values passed on.
     */
    int tipaFigosita = 60;
    int tipaGiudizioComplessivo = 2;
    int tipaRapportoTipa = 60;
    int tipaContatoreTelefonata = 0;
    int tipaLivelloTelefonata = 5;
    int tipaContatoreLascia = 60;
    int tipaContatoreInattivita =  0;
    int tipaLivelloInattivita = 21;
    int tipaGiorni = 0;
    TextView lblFigosita, lblNome, lblGiudizio;

/**
 * Leaving by this button or by btnTorno changes no game value and does not call
 * scattaGiornoSuccessivo.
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

                        // Both tests are strict and soldi is not read. Against tipaFigosita 60, a
                        // player at 61 and 41 passes, while 60 and 90, or 80 and 40, get the
                        // refusal message.
                        if (mioFigosita > tipaFigosita && mioReputazione > 40){

                // Success path: every preset value except the overall judgement goes to
                // TipaSetter, with the telephone, inactivity and day counters starting at 0.
                ts.setMiaTipaFigosita(tipaFigosita, act);
                ts.setMiaTipaRapportoTipa(tipaRapportoTipa, act);
                ts.setMiaTipaContatoreTelefonata(tipaContatoreTelefonata, act);
                ts.setMiaTipaLivelloTelefonata(tipaLivelloTelefonata, act);
                ts.setMiaTipaContatoreLascia(tipaContatoreLascia, act);
                ts.setMiaTipaContatoreInattivita(tipaContatoreInattivita, act);
                ts.setMiaTipaLivelloInattivita(tipaLivelloInattivita, act);
                ts.setMiaTipaGiorni(tipaGiorni, act);
                String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
                String message = con.getResources().getString(R.string.tipaInternoAlertQuattordici);
                all.allertamiQuesto(act, title, message);
                calendar.scattaGiornoSuccessivo(act);
                popViewController();

            } else {
                String title = con.getResources().getString(R.string.tipaInternoTitleTipa);
                String message = con.getResources().getString(R.string.tipaInternoAlertQuindici);
                all.allertamiQuesto(act, title, message);
                // Runs on failure too, so every attempt costs the same Calendar call as a win.
                calendar.scattaGiornoSuccessivo(act);
                popViewController();
            }

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager.
        myView = inflater.inflate(R.layout.tipa_cerca_due_fragment, container, false);

        indietroButton = (Button) myView.findViewById(R.id.indietroButton);
        btnTorno = (Button) myView.findViewById(R.id.btnTorno);
        btnProvo = (Button) myView.findViewById(R.id.btnProvo);


        indietroButton.setOnClickListener(indietroButtonPressed);
        btnTorno.setOnClickListener(torno);
        btnProvo.setOnClickListener(provo);

        // The application context is used here only to read string resources.
        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();

        lblNome = (TextView) myView.findViewById(R.id.lblNome);
        lblGiudizio = (TextView) myView.findViewById(R.id.lblGiudizio);

        lblNome.setText(con.getResources().getString(R.string.tipaInternoNomeTipaDue));
        lblGiudizio.setText(con.getResources().getString(R.string.tipaInternoGiudizioTipaDue));

        lblFigosita = (TextView) myView.findViewById(R.id.lblFigosita);
        // Shows the preset as text, e.g. 60 becomes "60/100".
        lblFigosita.setText(String.valueOf(tipaFigosita) + "/100");


        return myView;
    }

    TextView locLblTipaFigosita, locLblTipaGiudizio, locLblTipaNome;

    /**
     * Refreshes every label and button caption from resources except indietroButton and
     * lblFigosita. It must run after onCreateView has filled myView and the label and button
     * fields, or it throws a NullPointerException.
     */
    public void localizazzioneString() {
        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();

        // stringhe editabbols
        lblNome.setText(con.getResources().getString(R.string.tipaInternoNomeTipaDue));
        lblGiudizio.setText(con.getResources().getString(R.string.tipaInternoGiudizioTipaDue));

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
     * Returns to the Tipa screen by replacing the R.id.main container's fragment with one created
     * from the class-name string. It does nothing once getActivity() is null, i.e. after
     * detachment. The transaction is committed, not executed immediately.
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
