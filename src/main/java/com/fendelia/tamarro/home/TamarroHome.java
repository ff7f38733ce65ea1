/*
 * Fills the home screen with the player's current stats and a layered character picture.
 * onCreateView inflates the layout, looks up each label and writes values read through
 * PersonaGetter, TipaGetter and MotorinoGetter for the hosting activity. It then calls showDate
 * and showImage to fill the date and the picture. showImage rebuilds the picture inside the
 * RelativeLayout myRL: it turns stored integers into drawable names and stacks one ImageView per
 * layer. showDate needs lblDate and showImage needs myView, so both can only run after
 * onCreateView has assigned those fields.
 */
package com.fendelia.tamarro.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendelia.tamarro.R;
import com.fendelia.tamarro.helper.AssetsPropertyReader;
import com.fendelia.tamarro.helper.Calendar;
import com.fendelia.tamarro.helper.MotorinoGetter;
import com.fendelia.tamarro.helper.PersonaGetter;
import com.fendelia.tamarro.helper.TipaGetter;

import java.util.Properties;

public class TamarroHome extends Fragment
{
    private Context context;
    /**
     * Root of the inflated layout; showImage searches it for myRL, so it must be set before that
     * call.
     */
    View myView;
    private Properties p;
    private AssetsPropertyReader assetsPropertyReader;

    TextView lblDate,
            lblSoldi,
            lblReputazione,
            lblFigosita,
            lblProfittoScolastico,
            lblRapportoTipa,
            lblStatoScooter;

    /**
     * Every value is read fresh from the getters each time the view is created, so the labels show
     * the stored state at that moment and do not follow later changes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        myView = inflater.inflate(R.layout.home_fragment, container, false);
        lblDate = (TextView) myView.findViewById(R.id.lblDate);
        // showDate writes into lblDate, so it has to follow the lookup just above.
        showDate();

        lblSoldi = (TextView) myView.findViewById(R.id.lblSoldi);
        lblReputazione = (TextView) myView.findViewById(R.id.lblReputazione);
        lblFigosita = (TextView) myView.findViewById(R.id.lblFigosita);
        lblProfittoScolastico = (TextView) myView.findViewById(R.id.lblProfittoScolastico);
        lblRapportoTipa = (TextView) myView.findViewById(R.id.lblRapportoTipa);
        lblStatoScooter = (TextView) myView.findViewById(R.id.lblStatoScooter);

        Activity act = this.getActivity();


        PersonaGetter pg = new PersonaGetter();
        int soldi = pg.getMioSoldi(act);
        // Money is shown as a bare number, while each stat below gets a /100 suffix.
        lblSoldi.setText(String.valueOf(soldi));

        int reputazione = pg.getMioReputazione(act);
        lblReputazione.setText(String.valueOf(reputazione) + "/100");

        int figosita = pg.getMioFigosita(act);
        lblFigosita.setText(String.valueOf(figosita) + "/100");

        int profittoScolastico = pg.getMioProfiloScolastico(act);
        lblProfittoScolastico.setText(String.valueOf(profittoScolastico) + "/100");

        TipaGetter tg = new TipaGetter();
        int rapportoTipa = tg.getMiaTipaRapportoTipa(act);
        lblRapportoTipa.setText(String.valueOf(rapportoTipa) + "/100");

        MotorinoGetter mg = new MotorinoGetter();
        int statoScooter = mg.getMioMotorinoEfficienza(act);
        lblStatoScooter.setText(String.valueOf(statoScooter) + "/100");


        showImage();

        return myView;
    }


    public void showDate()
    {
        Activity act = this.getActivity();
        Calendar calendar = new Calendar();
        lblDate.setText(calendar.showDate(act));
    }

    public void showImage()
    {
        PersonaGetter pg = new PersonaGetter();

        RelativeLayout myRL = (RelativeLayout) myView.findViewById(R.id.myRL);
        // Clearing first means a repeated call replaces the picture instead of stacking a second
        // set of layers on top.
        myRL.removeAllViews();
        myRL.removeAllViewsInLayout();

        Activity act = this.getActivity();
        Context con = act.getApplicationContext();



        int abbronzaturaInt = pg.getMioLivelloAbbronzatura(act);
        int scarpeInt = pg.getMioScarpe(act);
        int pantaloniInt = pg.getMioPantaloni(act);
        int giaccaInt = pg.getMioGiacca(act);


        // Adding 100 before dividing by 100 shifts the result up by one, so a stored 0 becomes 1
        // and 150 becomes 250 and then 2.
        pantaloniInt = pantaloniInt + 100;

        // Integer division drops the low digits, so a giacca value of 53 gives 5 and a scarpe
        // value of 3200 gives 3; these reduced numbers are what the drawable names below are built
        // from.
        giaccaInt = giaccaInt / 10;
        pantaloniInt = pantaloniInt / 100;
        scarpeInt = scarpeInt  / 1000;

        // With scarpe 3 or 4, a trouser index of 1 or 2 becomes 10 or 20, so a separate
        // persona_pantaloni drawable is chosen; any other index keeps its value.
        if (scarpeInt == 3 || scarpeInt == 4)
        {
            if (pantaloniInt == 1)
            {
                pantaloniInt = 10;
            } else if (pantaloniInt == 2)
            {
                pantaloniInt = 20;
            }
        }

        // ABBRONZATURA
        ImageView abbronzatura = new ImageView(act);

        String abbronzaturaString = "persona_abbronzatura_" + String.valueOf(abbronzaturaInt);
        // getIdentifier resolves the name at run time and returns 0 when no drawable has that
        // name, so a stored value outside the drawn range yields no valid resource id instead of a
        // compile error.
        int abbronzaturaImageResID = con.getResources().getIdentifier("drawable/" + abbronzaturaString, null, con.getPackageName());
        abbronzatura.setImageResource(abbronzaturaImageResID);


        // SCARPE
        ImageView scarpe = new ImageView(act);


        String scarpeString = "persona_scarpe_" + String.valueOf(scarpeInt);
        int scarpeImageResID = con.getResources().getIdentifier("drawable/" + scarpeString, null, con.getPackageName());
        scarpe.setImageResource(scarpeImageResID);


        ImageView pantaloni = new ImageView(act);
        String pantaloniString = "persona_pantaloni_" + String.valueOf(pantaloniInt);

        int pantaloniImageResID = con.getResources().getIdentifier("drawable/" + pantaloniString, null, con.getPackageName());
        pantaloni.setImageResource(pantaloniImageResID);

        ImageView giacca = new ImageView(act);

        String giaccaString = "persona_giacca_" + String.valueOf(giaccaInt);
        int giaccaImageResID = con.getResources().getIdentifier("drawable/" + giaccaString, null, con.getPackageName());
        giacca.setImageResource(giaccaImageResID);

        // A giacca index of 5 adds an extra layer, persona_giacca_50, which is added first in both
        // branches so it sits beneath every other layer.
        if (giaccaInt == 5)
        {
            ImageView mantello = new ImageView(act);
            int mantelloImageResID = con.getResources().getIdentifier("drawable/persona_giacca_50", null, con.getPackageName());
            mantello.setImageResource(mantelloImageResID);

            // Children of a RelativeLayout draw in the order they are added, so later views cover
            // earlier ones. With scarpe 3 or 4 the trousers go in before the shoes and the shoes
            // cover them; otherwise the trousers cover the shoes. In all four branches the jacket
            // and then abbronzatura are added last.
            if (scarpeInt == 3 || scarpeInt == 4)
            {
                myRL.addView(mantello);
                myRL.addView(pantaloni);
                myRL.addView(scarpe);
                myRL.addView(giacca);
                myRL.addView(abbronzatura);
            }
            else
            {
                myRL.addView(mantello);
                myRL.addView(scarpe);
                myRL.addView(pantaloni);
                myRL.addView(giacca);
                myRL.addView(abbronzatura);
            }
        }
        else
        {
            if (scarpeInt == 3 || scarpeInt == 4)
            {
                myRL.addView(pantaloni);
                myRL.addView(scarpe);
                myRL.addView(giacca);
                myRL.addView(abbronzatura);
            }
            else
            {
                myRL.addView(scarpe);
                myRL.addView(pantaloni);
                myRL.addView(giacca);
                myRL.addView(abbronzatura);
            }

        }
    }
}
