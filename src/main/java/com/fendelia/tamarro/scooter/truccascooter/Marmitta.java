/*
 * Shows the scooter's current exhaust level and the player's money, and lets the player buy one of
 * three exhaust levels through three button listeners. Each listener checks, in order,
 * calendar.giornoFestivoLavoro, the scooter type, the money and whether that level is already
 * fitted. On success it rewrites speed, value and exhaust code through MotorinoSetter, takes the
 * price off through PersonaSetter, shows an alert, advances the day and returns to TruccaScooter.
 * Speed and value stay cumulative: level k carries the first k increments from
 * getMotorinoUnoMarmittaUno/Due/Tre plus a value offset equal to its price, so each switch applies
 * only the difference.
 */
package com.fendelia.tamarro.scooter.truccascooter;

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
import com.fendelia.tamarro.helper.MotorinoGetter;
import com.fendelia.tamarro.helper.MotorinoSetter;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.PersonaSetter;

public class Marmitta extends Fragment
{
    /**
     * Kept after onCreateView so that localizazzioneString can look up child views later; it is
     * null until onCreateView has run.
     */
    View myView;

    TextView locMotorinoMarmitta;
    TextView locMotorinoSoldi;

    TextView lblNome;
    TextView lblMarmitta;
    /**
     * Also written by the three purchase listeners after a sale, so they depend on onCreateView
     * having bound it.
     */
    TextView lblSoldi;

    Button indietroButton;
    Button btnMarmittaUno;
    Button btnMarmittaDue;
    Button btnMarmittaTre;

    /**
     * The back button leaves without changing any stored data, using the same navigation as a
     * completed purchase.
     */
    View.OnClickListener indietroButtonPressed = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            popViewController();
        }};

    /**
     * Buys exhaust level 1 for 200. Every refusal only shows a Meccanico alert and leaves all
     * stored values as they were. Money is checked before the same-level test, so a player who
     * already has level 1 but holds under 200 sees the AlertQuattro message rather than AlertSei.
     */
    View.OnClickListener marmittaUno = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            final Activity act = getActivity();
            Context con = act.getApplicationContext();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();
            MotorinoGetter mg = new MotorinoGetter();
            MotorinoSetter ms = new MotorinoSetter();
            Calendar calendar = new Calendar();
            Allertami all = new Allertami();
            String title;
            String message;

            // A true result blocks the purchase before anything else is read.
            boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
            if (!giornoFestivoLavoro)
            {
                int motorinoTipo = mg.getMioMotorinoTipo(act);
                // Type 0 is refused, so the upgrade always needs a non-zero scooter type.
                if (motorinoTipo != 0)
                {
                    int soldi = pg.getMioSoldi(act);
                    int costoElaborazione = 200;
                    // Exactly 200 is enough, because the test is >= and not >.
                    if (soldi >= costoElaborazione)
                    {
                        int marmittaPartenza = mg.getMioMotorinoMarmitta(act);

                        // Reinstalling the level already fitted is refused here, so it costs
                        // nothing and uses up no day.
                        if (marmittaPartenza == 1)
                        {
                            title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                            message = con.getResources().getString(R.string.motorinoInternoAlertSei);
                            all.allertamiQuesto(act, title, message);
                        }
                        else
                        {
                            // From level 0 both speed and value go up: speed gets the first
                            // increment and value gets the 200 price. For example, speed 40 with a
                            // first increment of 5 becomes 45, and value 1000 becomes 1200.
                            if (marmittaPartenza == 0)
                            {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaAggiungere = mg.getMotorinoUnoMarmittaUno(act);
                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                                ms.setMioMotorinoVelocita(nuovaVelocita,act);
                                ms.setMioMotorinoMarmitta(1,act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza + 200;
                                ms.setMioMotorinoValore(valoreFinale,act);
                            }

                            // Going down from level 2 to level 1 removes the second increment and
                            // the 50 difference between the two prices (250 - 200).
                            if (marmittaPartenza == 2)
                            {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaSottrarre = mg.getMotorinoUnoMarmittaDue(act);
                                int nuovaVelocita = velocitaPartenza - velocitaDaSottrarre;
                                ms.setMioMotorinoVelocita(nuovaVelocita,act);
                                ms.setMioMotorinoMarmitta(1,act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza - 50;
                                ms.setMioMotorinoValore(valoreFinale,act);
                            }

                            // Going down from level 3 removes the second and third increments
                            // together, and 100 of value (300 - 200). This leaves speed and value
                            // exactly where a direct 0-to-1 purchase would put them.
                            if (marmittaPartenza == 3)
                            {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaSottrarreUno = mg.getMotorinoUnoMarmittaDue(act);
                                int velocitaDaSottrarreDue = mg.getMotorinoUnoMarmittaTre(act);
                                int velocitaDaSottrarre = velocitaDaSottrarreUno + velocitaDaSottrarreDue;
                                int nuovaVelocita = velocitaPartenza - velocitaDaSottrarre;
                                ms.setMioMotorinoVelocita(nuovaVelocita,act);
                                ms.setMioMotorinoMarmitta(1,act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza - 100;
                                ms.setMioMotorinoValore(valoreFinale,act);
                            }

                            // Runs for every starting code that got this far. A code outside 0–3
                            // matches none of the branches above, so for such a code only the
                            // exhaust code and the money change.
                            ms.setMioMotorinoMarmitta(1,act);
                            // Cannot go negative, because the >= test above already passed. Trace:
                            // 350 - 200 leaves 150.
                            soldi = soldi - costoElaborazione;
                            // The label is refreshed before the fragment is replaced, so the new
                            // amount shows while the alert is up.
                            lblSoldi.setText(String.valueOf(soldi));
                            ps.setMioSoldi(soldi,act);

                            title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
                            message = con.getResources().getString(R.string.motorinoInternoAlertSette);
                            all.allertamiQuesto(act, title, message);
                            // Advancing the day comes after the alert and the saves, so the new
                            // day starts with the upgraded scooter already stored.
                            calendar.scattaGiornoSuccessivo(act);
                            popViewController();
                        }
                    }
                    else
                    {
                        title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                        message = con.getResources().getString(R.string.motorinoInternoAlertQuattro);
                        all.allertamiQuesto(act, title, message);
                    }
                }
                else
                {
                    title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                    message = con.getResources().getString(R.string.motorinoInternoAlertUno);
                    all.allertamiQuesto(act, title, message);
                }
            }
            else
            {
                title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                message = con.getResources().getString(R.string.motorinoInternoAlertSette);
                all.allertamiQuesto(act, title, message);
            }
        }};

    /**
     * Buys exhaust level 2 for 250. It runs the same check order and the same alerts as level 1,
     * but its speed and value deltas are worked out for level 2 as the target.
     */
    View.OnClickListener marmittaDue = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            final Activity act = getActivity();
            Context con = act.getApplicationContext();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();
            MotorinoGetter mg = new MotorinoGetter();
            MotorinoSetter ms = new MotorinoSetter();
            Calendar calendar = new Calendar();
            Allertami all = new Allertami();
            String title;
            String message;

            boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
            if (!giornoFestivoLavoro)
            {
                int motorinoTipo = mg.getMioMotorinoTipo(act);
                if (motorinoTipo != 0)
                {
                    int soldi = pg.getMioSoldi(act);
                    int costoElaborazione = 250;
                    if (soldi >= costoElaborazione)
                    {
                        int marmittaPartenza = mg.getMioMotorinoMarmitta(act);

                        // Level 2 already fitted: refused with the AlertSei message, and no money
                        // or day is spent.
                        if (marmittaPartenza == 2)
                        {
                            title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                            message = con.getResources().getString(R.string.motorinoInternoAlertSei);
                            all.allertamiQuesto(act, title, message);
                        }
                        else
                        {
                            // From level 0 it adds the first and second increments and the full
                            // 250 price. For example, with increments 5 and 6, speed 40 becomes 51
                            // and value 1000 becomes 1250.
                            if (marmittaPartenza == 0)
                            {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaAggiungereUno = mg.getMotorinoUnoMarmittaUno(act);
                                int velocitaDaAggiungereDue = mg.getMotorinoUnoMarmittaDue(act);
                                int velocitaDaAggiungere = velocitaDaAggiungereUno + velocitaDaAggiungereDue;
                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                                ms.setMioMotorinoVelocita(nuovaVelocita,act);
                                ms.setMioMotorinoMarmitta(2,act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza + 250;
                                ms.setMioMotorinoValore(valoreFinale,act);
                            }

                            // Going up one step adds only the second increment and the 50 price
                            // gap (250 - 200).
                            if (marmittaPartenza == 1)
                            {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaAggiungere = mg.getMotorinoUnoMarmittaDue(act);
                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                                ms.setMioMotorinoVelocita(nuovaVelocita,act);
                                ms.setMioMotorinoMarmitta(2,act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza + 50;
                                ms.setMioMotorinoValore(valoreFinale,act);
                            }

                            // Going down from level 3 takes off only the third increment and 50 of
                            // value (300 - 250).
                            if (marmittaPartenza == 3)
                            {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaSottrarre = mg.getMotorinoUnoMarmittaTre(act);
                                int nuovaVelocita = velocitaPartenza - velocitaDaSottrarre;
                                ms.setMioMotorinoVelocita(nuovaVelocita,act);
                                ms.setMioMotorinoMarmitta(2,act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza - 50;
                                ms.setMioMotorinoValore(valoreFinale,act);
                            }

                            // The code is set to 2 whether or not a branch above matched, and the
                            // 250 is then charged once.
                            ms.setMioMotorinoMarmitta(2,act);
                            soldi = soldi - costoElaborazione;
                            lblSoldi.setText(String.valueOf(soldi));
                            ps.setMioSoldi(soldi,act);

                            title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
                            message = con.getResources().getString(R.string.motorinoInternoAlertSette);
                            all.allertamiQuesto(act, title, message);
                            calendar.scattaGiornoSuccessivo(act);
                            popViewController();
                        }
                    }
                    else
                    {
                        title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                        message = con.getResources().getString(R.string.motorinoInternoAlertQuattro);
                        all.allertamiQuesto(act, title, message);
                    }
                }
                else
                {
                    title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                    message = con.getResources().getString(R.string.motorinoInternoAlertUno);
                    all.allertamiQuesto(act, title, message);
                }
            }
            else
            {
                title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                message = con.getResources().getString(R.string.motorinoInternoAlertSette);
                all.allertamiQuesto(act, title, message);
            }
        }};

    /**
     * Buys exhaust level 3 for 300. Every case that gets past the same-level test raises speed,
     * because level 3 holds all three increments.
     */
    View.OnClickListener marmittaTre = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            final Activity act = getActivity();
            Context con = act.getApplicationContext();
            PersonaGetter pg = new PersonaGetter();
            PersonaSetter ps = new PersonaSetter();
            MotorinoGetter mg = new MotorinoGetter();
            MotorinoSetter ms = new MotorinoSetter();
            Calendar calendar = new Calendar();
            Allertami all = new Allertami();
            String title;
            String message;

            boolean giornoFestivoLavoro = calendar.giornoFestivoLavoro(act);
            if (!giornoFestivoLavoro)
            {
                int motorinoTipo = mg.getMioMotorinoTipo(act);
                if (motorinoTipo != 0)
                {
                    int soldi = pg.getMioSoldi(act);
                    // The highest price of the three, so this button is the first to be refused as
                    // money runs low.
                    int costoElaborazione = 300;
                    if (soldi >= costoElaborazione)
                    {
                        int marmittaPartenza = mg.getMioMotorinoMarmitta(act);

                        if (marmittaPartenza == 3)
                        {
                            title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                            message = con.getResources().getString(R.string.motorinoInternoAlertSei);
                            all.allertamiQuesto(act, title, message);
                        }
                        else
                        {
                            // From level 0 all three increments are added, along with the full 300
                            // of value.
                            if (marmittaPartenza == 0)
                            {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaAggiungereUno = mg.getMotorinoUnoMarmittaUno(act);
                                int velocitaDaAggiungereDue = mg.getMotorinoUnoMarmittaDue(act);
                                int velocitaDaAggiungereTre = mg.getMotorinoUnoMarmittaTre(act);
                                int velocitaDaAggiungere = velocitaDaAggiungereUno + velocitaDaAggiungereDue + velocitaDaAggiungereTre;
                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                                ms.setMioMotorinoVelocita(nuovaVelocita,act);
                                ms.setMioMotorinoMarmitta(3,act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza + 300;
                                ms.setMioMotorinoValore(valoreFinale,act);
                            }

                            // Going up from level 1 adds the second and third increments and 100
                            // of value. Trace with increments 6 and 7: speed 45 becomes 58, value
                            // 1200 becomes 1300, and money 500 becomes 200 once the charge below
                            // is taken.
                            if (marmittaPartenza == 1)
                            {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaAggiungereUno = mg.getMotorinoUnoMarmittaDue(act);
                                int velocitaDaAggiungereDue = mg.getMotorinoUnoMarmittaTre(act);
                                int velocitaDaAggiungere = velocitaDaAggiungereUno + velocitaDaAggiungereDue;
                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                                ms.setMioMotorinoVelocita(nuovaVelocita,act);
                                ms.setMioMotorinoMarmitta(3,act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza + 100;
                                ms.setMioMotorinoValore(valoreFinale,act);
                            }

                            // Going up from level 2 adds only the third increment and the 50 gap
                            // between 300 and 250.
                            if (marmittaPartenza == 2)
                            {
                                int velocitaPartenza = mg.getMioMotorinoVelocita(act);
                                int velocitaDaAggiungere = mg.getMotorinoUnoMarmittaTre(act);
                                int nuovaVelocita = velocitaPartenza + velocitaDaAggiungere;
                                ms.setMioMotorinoVelocita(nuovaVelocita,act);
                                ms.setMioMotorinoMarmitta(3,act);
                                int valorePartenza = mg.getMioMotorinoValore(act);
                                int valoreFinale = valorePartenza + 50;
                                ms.setMioMotorinoValore(valoreFinale,act);
                            }

                            // Written again here so that the stored code is 3 after every
                            // successful purchase, including one from a code outside 0–3.
                            ms.setMioMotorinoMarmitta(3,act);
                            soldi = soldi - costoElaborazione;
                            lblSoldi.setText(String.valueOf(soldi));
                            ps.setMioSoldi(soldi,act);

                            title = con.getResources().getString(R.string.motorinoInternoAlertScooter);
                            message = con.getResources().getString(R.string.motorinoInternoAlertSette);
                            all.allertamiQuesto(act, title, message);
                            calendar.scattaGiornoSuccessivo(act);
                            popViewController();
                        }
                    }
                    else
                    {
                        title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                        message = con.getResources().getString(R.string.motorinoInternoAlertQuattro);
                        all.allertamiQuesto(act, title, message);
                    }
                }
                else
                {
                    title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                    message = con.getResources().getString(R.string.motorinoInternoAlertUno);
                    all.allertamiQuesto(act, title, message);
                }
            }
            else
            {
                title = con.getResources().getString(R.string.motorinoInternoAlertMeccanico);
                message = con.getResources().getString(R.string.motorinoInternoAlertSette);
                all.allertamiQuesto(act, title, message);
            }
        }};

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        // The inflated view is returned at the end and becomes the fragment's view. It is also
        // kept in myView for localizazzioneString.
        myView = inflater.inflate(R.layout.motorino_trucca_marmitta, container, false);

        indietroButton = (Button)myView.findViewById(R.id.indietroButton);
        btnMarmittaUno = (Button)myView.findViewById(R.id.btnMarmittaUno);
        btnMarmittaDue = (Button)myView.findViewById(R.id.btnMarmittaDue);
        btnMarmittaTre = (Button)myView.findViewById(R.id.btnMarmittaTre);

        // Listeners are attached only after every button has been looked up, so a missing id in
        // the layout fails here, inside onCreateView, rather than on a later tap.
        indietroButton.setOnClickListener(indietroButtonPressed);
        btnMarmittaUno.setOnClickListener(marmittaUno);
        btnMarmittaDue.setOnClickListener(marmittaDue);
        btnMarmittaTre.setOnClickListener(marmittaTre);

        lblNome = (TextView)myView.findViewById(R.id.lblNome);
        lblMarmitta = (TextView)myView.findViewById(R.id.lblMarmitta);
        lblSoldi = (TextView)myView.findViewById(R.id.lblSoldi);

        MotorinoGetter mg = new MotorinoGetter();
        PersonaGetter pg = new PersonaGetter();

        Activity act = getActivity();
        Context con = act.getApplicationContext();
        // Codes 0–3 each select their own resource string. Any other code leaves whatever text the
        // layout gives lblMarmitta.
        int tipoMarmitta = mg.getMioMotorinoMarmitta(act);
        if (tipoMarmitta == 0)
        {
            lblMarmitta.setText(con.getResources().getString(R.string.motorinoInternoMarmittaStandard));
        }
        if (tipoMarmitta == 1)
        {
            lblMarmitta.setText(con.getResources().getString(R.string.motorinoInternoMarmittaSilenziosa));
        }
        if (tipoMarmitta == 2)
        {
            lblMarmitta.setText(con.getResources().getString(R.string.motorinoInternoMarmittaRumorosa));
        }
        if (tipoMarmitta == 3)
        {
            lblMarmitta.setText(con.getResources().getString(R.string.motorinoInternoMarmittaRumorosissima));
        }

        // Money is read once here. After that it is updated only by the purchase listeners, so no
        // reload is needed while this screen is showing.
        int soldi = pg.getMioSoldi(act);
        lblSoldi.setText(String.valueOf(soldi));

        // Types 0–6 each have their own name string. Type 0 still gets a name here even though the
        // purchase listeners refuse it.
        int motorinoTipo = mg.getMioMotorinoTipo(act);
        if (motorinoTipo == 0)
        { lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoZero)); }
        if (motorinoTipo == 1)
        { lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoUno)); }
        if (motorinoTipo == 2)
        { lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoDue)); }
        if (motorinoTipo == 3)
        { lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoTre)); }
        if (motorinoTipo == 4)
        { lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoQuattro)); }
        if (motorinoTipo == 5)
        { lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoCinque)); }
        if (motorinoTipo == 6)
        { lblNome.setText(con.getResources().getString(R.string.motorinoInternoTableMotorinoSei)); }

        return myView;
    }

    /**
     * Returns to the TruccaScooter screen by replacing the contents of R.id.main. It is used by
     * the back button and after every successful purchase.
     */
    public void popViewController()
    {
        Activity activity = getActivity();
        // getActivity returns null once the fragment is detached, and in that case no transaction
        // is attempted.
        if(activity != null)
        {
            Context con = activity.getApplicationContext();
            FragmentTransaction tx =this.getFragmentManager().beginTransaction();
            // The target fragment is built from its fully qualified class name through
            // Fragment.instantiate, so renaming or moving TruccaScooter would break this at
            // runtime, not at compile time.
            tx.replace(com.fendelia.tamarro.R.id.main, Fragment.instantiate(con, "com.fendelia.tamarro.scooter.truccascooter.TruccaScooter"));
            tx.commit();
        }
    }

    /**
     * Sets the fixed labels and the three button captions from string resources. It dereferences
     * myView, so it has to run after onCreateView.
     */
    public void localizazzioneString()
    {
        locMotorinoMarmitta = (TextView)myView.findViewById(R.id.locMotorinoMarmitta);
        locMotorinoSoldi = (TextView)myView.findViewById(R.id.locMotorinoSoldi);

        // These lookups write over the button fields with the same views that onCreateView found
        // in myView, so the listeners stay attached.
        btnMarmittaUno = (Button)myView.findViewById(R.id.btnMarmittaUno);
        btnMarmittaDue = (Button)myView.findViewById(R.id.btnMarmittaDue);
        btnMarmittaTre = (Button)myView.findViewById(R.id.btnMarmittaTre);

        Activity act = getActivity();
        Context con = act.getApplicationContext();
        locMotorinoMarmitta.setText(con.getResources().getString(R.string.motorinoLblMarmitta));
        locMotorinoSoldi.setText(con.getResources().getString(R.string.motorinoLblSoldi));

        btnMarmittaUno.setText(con.getResources().getString(R.string.motorinoBtnMarmittaUno));
        btnMarmittaDue.setText(con.getResources().getString(R.string.motorinoBtnMarmittaDue));
        btnMarmittaTre.setText(con.getResources().getString(R.string.motorinoBtnMarmittaTre));
    }
}
