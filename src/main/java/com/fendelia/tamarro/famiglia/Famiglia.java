/*
 * Handles three family requests on one screen. Each button runs a handler that adds up the
 * player's ten subject grades from ScuolaGetter and compares the sum with a threshold. If a stored
 * counter from FamigliaGetter is also above 90, the handler grants a reward and resets that
 * counter through the setters. onCreateView must run first, since it inflates the layout, fills
 * the button fields and attaches the handlers. Every branch of every handler, granted or refused,
 * shows a titled alert through Allertami and then calls calendar.scattaGiornoSuccessivo(act), so
 * each press makes that call whatever the outcome.
 */
package com.fendelia.tamarro.famiglia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fendelia.tamarro.R;
import com.fendelia.tamarro.helper.Allertami;
import com.fendelia.tamarro.helper.Calendar;
import com.fendelia.tamarro.helper.FamigliaGetter;
import com.fendelia.tamarro.helper.FamigliaSetter;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;
import com.fendelia.tamarro.helper.ScuolaGetter;

public class  Famiglia  extends Fragment {

    /**
     * The inflated root and its three buttons stay null until onCreateView assigns them.
     * localizazzioneString uses the buttons directly, so it needs that call to have happened
     * first.
     */
    View myView;
    Button btnChiediAumento;
    Button btnChiediExtra;
    Button btnChiediCinquanta;

    /**
     * Raises the allowance cost by 5 only when three things hold: the grades sum above 80, the
     * raise count is not exactly 2, and the raise counter is above 90. The other three outcomes
     * only show a message.
     */
    View.OnClickListener chiediAumento = new View.OnClickListener() {

        public void onClick(View v) {

            Activity act = getActivity();
            Context con = act.getApplicationContext();
            ScuolaGetter sg = new ScuolaGetter();
            FamigliaGetter fg = new FamigliaGetter();
            FamigliaSetter fs = new FamigliaSetter();
            Calendar calendar = new Calendar();
            Allertami all = new Allertami();

            // The grades are fetched fresh on every press, so a grade changed elsewhere is seen on
            // the next click.
            int matUno = sg.getMateriaUnoVoto(act);
            int matDue = sg.getMateriaDueVoto(act);
            int matTre = sg.getMateriaTreVoto(act);
            int matQuattro = sg.getMateriaQuattroVoto(act);
            int matCinque = sg.getMateriaCinqueVoto(act);
            int matSei = sg.getMateriaSeiVoto(act);
            int matSette = sg.getMateriaSetteVoto(act);
            int matOtto = sg.getMateriaOttoVoto(act);
            int matNove = sg.getMateriaNoveVoto(act);
            int matDieci = sg.getMateriaDieciVoto(act);

            // sommaVoti is the sum of the ten grades. Ten grades of 9 give 90, which passes the
            // check below.
            int sommaVoti = matUno + matDue + matTre + matQuattro + matCinque +
                    matSei + matSette + matOtto + matNove + matDieci;

            // The test is strictly greater than 80, so a sum of exactly 80 falls to the
            // AlertQuattro branch with no state change.
            if (sommaVoti > 80) {
                int aumentoPaghetta = fg.getPaghettaAumento(act);
                // Only the exact value 2 blocks the raise. Starting from 0, two grants bring it to
                // 2, after which every qualifying press lands here and changes nothing.
                if (aumentoPaghetta == 2) {
                    String title = con.getResources().getString(R.string.famigliaInternoTitleFamiglia);
                    String message = con.getResources().getString(R.string.famigliaInternoAlertTre);

                    all.allertamiQuesto(act, title, message );
                    calendar.scattaGiornoSuccessivo(act);
               } else {


                    int contatoreAumento = fg.getPaghettaContatoreAumento(act);
                    // The counter must exceed 90, so 91 qualifies and 90 does not.
                    if (contatoreAumento > 90) {
                        int paghettaCosto = fg.getPaghettaCosto(act);
                        // Worked example: a stored cost of 20 becomes 25 and is written back
                        // before the alert.
                        paghettaCosto = paghettaCosto + 5;
                        fs.setPaghettaCosto(paghettaCosto,act);
                        aumentoPaghetta = aumentoPaghetta + 1;
                        fs.setPaghettaAumento(aumentoPaghetta,act);
                        // Resetting the counter to 0 after a grant means another raise needs the
                        // counter to climb past 90 again; this handler itself never increases it.
                        fs.setPaghettaContatoreAumento(0,act);

                        String title = con.getResources().getString(R.string.famigliaInternoTitleFamiglia);
                        String message = con.getResources().getString(R.string.famigliaInternoAlertUno);

                        all.allertamiQuesto(act, title, message );
                        calendar.scattaGiornoSuccessivo(act);
                    } else {

                        String title = con.getResources().getString(R.string.famigliaInternoTitleFamiglia);
                        String message = con.getResources().getString(R.string.famigliaInternoAlertDue);

                        all.allertamiQuesto(act, title, message );
                        calendar.scattaGiornoSuccessivo(act);

                    }
                }
            } else {

                // Reached when the ten grades sum to 80 or less; no stored value is changed on
                // this path.
                String title = con.getResources().getString(R.string.famigliaInternoTitleFamiglia);
                String message = con.getResources().getString(R.string.famigliaInternoAlertQuattro);

                all.allertamiQuesto(act, title, message );
                calendar.scattaGiornoSuccessivo(act);
            }
        }
    };

    /**
     * Adds 50 to the player's money when the grades sum above 60 and the extra counter exceeds 90,
     * then sets that counter to 0.
     */
    View.OnClickListener chiediExtra = new View.OnClickListener() {
        public void onClick(View v) {

            Activity act = getActivity();
            Context con = act.getApplicationContext();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();
            ScuolaGetter sg = new ScuolaGetter();
            FamigliaGetter fg = new FamigliaGetter();
            FamigliaSetter fs = new FamigliaSetter();
            Calendar calendar = new Calendar();
            Allertami all = new Allertami();

            int matUno = sg.getMateriaUnoVoto(act);
            int matDue = sg.getMateriaDueVoto(act);
            int matTre = sg.getMateriaTreVoto(act);
            int matQuattro = sg.getMateriaQuattroVoto(act);
            int matCinque = sg.getMateriaCinqueVoto(act);
            int matSei = sg.getMateriaSeiVoto(act);
            int matSette = sg.getMateriaSetteVoto(act);
            int matOtto = sg.getMateriaOttoVoto(act);
            int matNove = sg.getMateriaNoveVoto(act);
            int matDieci = sg.getMateriaDieciVoto(act);

            int sommaVoti = matUno + matDue + matTre + matQuattro + matCinque +
                    matSei + matSette + matOtto + matNove + matDieci;


            // This bar is lower than the one for the raise: ten grades of 7 give 70 and pass, ten
            // grades of 6 give 60 and fail.
            if (sommaVoti > 60) {
                int contatoreExtra = fg.getFamigliaContatoreExtra(act);
                if (contatoreExtra > 90) {

                    int soldi = pg.getMioSoldi(act);
                    // Example: 120 money becomes 170, written back before the counter reset and
                    // the alert.
                    soldi=soldi+50;
                    ps.setMioSoldi(soldi,act);
                    fs.setFamigliaContatoreExtra(0,act);

                    String title = con.getResources().getString(R.string.famigliaInternoTitleFamiglia);
                    String message = con.getResources().getString(R.string.famigliaInternoAlertCinque);

                    all.allertamiQuesto(act, title, message );
                    calendar.scattaGiornoSuccessivo(act);

                } else {

                    String title = con.getResources().getString(R.string.famigliaInternoTitleFamiglia);
                    String message = con.getResources().getString(R.string.famigliaInternoAlertSei);

                    all.allertamiQuesto(act, title, message );
                    calendar.scattaGiornoSuccessivo(act);
                }
            } else {
                // Low grades and a low counter both end with the same AlertSei message, so the
                // alert text alone does not show which check failed.
                String title = con.getResources().getString(R.string.famigliaInternoTitleFamiglia);
                String message = con.getResources().getString(R.string.famigliaInternoAlertSei);

                all.allertamiQuesto(act, title, message );
                calendar.scattaGiornoSuccessivo(act);
            }
        }
    };

    /**
     * Same flow and amounts as chiediExtra, but gated by a separate counter read with
     * getFamigliaContatoreCinquanta, so each request has its own counter.
     */
    View.OnClickListener chiediCinquanta = new View.OnClickListener() {
        public void onClick(View v) {

            Activity act = getActivity();
            Context con = act.getApplicationContext();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();
            ScuolaGetter sg = new ScuolaGetter();
            FamigliaGetter fg = new FamigliaGetter();
            FamigliaSetter fs = new FamigliaSetter();
            Calendar calendar = new Calendar();
            Allertami all = new Allertami();

            int matUno = sg.getMateriaUnoVoto(act);
            int matDue = sg.getMateriaDueVoto(act);
            int matTre = sg.getMateriaTreVoto(act);
            int matQuattro = sg.getMateriaQuattroVoto(act);
            int matCinque = sg.getMateriaCinqueVoto(act);
            int matSei = sg.getMateriaSeiVoto(act);
            int matSette = sg.getMateriaSetteVoto(act);
            int matOtto = sg.getMateriaOttoVoto(act);
            int matNove = sg.getMateriaNoveVoto(act);
            int matDieci = sg.getMateriaDieciVoto(act);

            int sommaVoti = matUno + matDue + matTre + matQuattro + matCinque +
                    matSei + matSette + matOtto + matNove + matDieci;


            if (sommaVoti > 60) {
                int contatoreCinquanta = fg.getFamigliaContatoreCinquanta(act);
                if (contatoreCinquanta > 90) {

                    int soldi = pg.getMioSoldi(act);
                    soldi=soldi+50;
                    ps.setMioSoldi(soldi,act);
                    // Only the Cinquanta counter is reset here; the Extra counter keeps its value.
                    fs.setFamigliaContatoreCinquanta(0,act);
                    String title = con.getResources().getString(R.string.famigliaInternoTitleFamiglia);
                    String message = con.getResources().getString(R.string.famigliaInternoAlertCinque);

                    all.allertamiQuesto(act, title, message );
                    calendar.scattaGiornoSuccessivo(act);

                } else {
                    String title = con.getResources().getString(R.string.famigliaInternoTitleFamiglia);
                    String message = con.getResources().getString(R.string.famigliaInternoAlertSei);

                    all.allertamiQuesto(act, title, message );
                    calendar.scattaGiornoSuccessivo(act);

                }
            } else {
                String title = con.getResources().getString(R.string.famigliaInternoTitleFamiglia);
                String message = con.getResources().getString(R.string.famigliaInternoAlertSei);

                all.allertamiQuesto(act, title, message );
                calendar.scattaGiornoSuccessivo(act);
            }
        }
    };

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        myView = inflater.inflate(R.layout.famiglia_fragment, container, false);
        btnChiediAumento = (Button) myView.findViewById(R.id.btnChiediAumento);
        btnChiediExtra = (Button) myView.findViewById(R.id.btnChiediExtra);
        btnChiediCinquanta = (Button) myView.findViewById(R.id.btnChiediCinquanta);

        // Listeners are wired on every view creation, so a recreated view gets fresh buttons bound
        // to the same handler objects.
        btnChiediAumento.setOnClickListener(chiediAumento);
        btnChiediExtra.setOnClickListener(chiediExtra);
        btnChiediCinquanta.setOnClickListener(chiediCinquanta);

        return myView;
    }

    /**
     * Sets the three button labels from string resources. It reads the fields set by onCreateView
     * and calls getActivity(), so it must run after the view exists and while the fragment is
     * attached.
     */
    public void localizazzioneString () {

        Activity myAc = getActivity();
        Context con = myAc.getApplicationContext();

        btnChiediAumento.setText(con.getResources().getString(R.string.famigliaBtnFamigliaUno));
        btnChiediExtra.setText(con.getResources().getString(R.string.famigliaBtnFamigliaDue));
        btnChiediCinquanta.setText(con.getResources().getString(R.string.famigliaBtnFamigliaTre));

    }
}
