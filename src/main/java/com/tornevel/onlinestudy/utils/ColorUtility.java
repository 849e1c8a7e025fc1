/*
 * Picks an icon for a subject or category name: the name is lower-cased and tested for keywords in
 * one fixed sequence, and the drawable id of the first branch whose keyword it contains is
 * returned. Names that match no keyword fall through to R.drawable.primary. No state is kept, and
 * every call repeats the lower-casing for each test it reaches.
 */
package com.tornevel.onlinestudy.utils;

import com.tornevel.onlinestudy.R;

public class ColorUtility {


    /**
     * Returns a drawable resource id. A null name throws NullPointerException at the first
     * toLowerCase call. Matching uses contains, so a keyword may sit anywhere in the name; for
     * example "SBI PO Quantitative Aptitude" matches "quant".
     */
    public static int getDrawable(String name)
    {

        // Order decides when a name holds two keywords: the earlier branch wins, so "Computer
        // Engineering" returns outcategory_comp and never reaches the engineering branch.
        if(name.toLowerCase().contains("gk") ||
                name.toLowerCase().contains("general knowledge") ||
                name.toLowerCase().contains("general awareness")){
                // gk
                return R.drawable.outcategory_gk;

        }else if(name.toLowerCase().contains("quant") ||
                name.toLowerCase().contains("aptitude"))
        {
            // quant
              return R.drawable.outcategory_quant;
        }
        else if(name.toLowerCase().contains("reasoning"))
        {
            // reasoning
            return R.drawable.outcategory_reason;
        }
        else if(name.toLowerCase().contains("english"))
        {
            // English
            return R.drawable.outcategory_lang;
        }
        else if(name.toLowerCase().contains("computer"))
        {
            // computer
            return R.drawable.outcategory_comp;
        }
        else if (name.toLowerCase().contains("current affairs") || name.toLowerCase().contains("currentaffairs") || name.toLowerCase().contains("current affair"))
        {
            // current affairs
            return R.drawable.outcategory_ca;
        }
        else if(name.toLowerCase().contains("banking"))
        {
            return R.drawable.banking;
        }
        else if(name.toLowerCase().contains("marketing"))
        {
            return R.drawable.marketing;
        }
        else if(name.toLowerCase().contains("physics"))
        {
            return R.drawable.physics;
        }
        else if(name.toLowerCase().contains("chemistry"))
        {
            return R.drawable.chemistry;
        }
        else if(name.toLowerCase().contains("biology"))
        {
            return R.drawable.biology;
        }
        else if(name.toLowerCase().contains("mathe") ||
                name.toLowerCase().contains("mathematics"))
        {
            return R.drawable.mathematics;
        }

        else if(name.toLowerCase().contains("hindi"))
        {
            return R.drawable.hindi;
        }
        else if(name.toLowerCase().contains("geography"))
        {
            return R.drawable.geography;
        }
        else if(name.toLowerCase().contains("history"))
        {
            return R.drawable.history;
        }
        else if(name.toLowerCase().contains("civil"))
        {
            return R.drawable.civil;
        }
        else if(name.toLowerCase().contains("mechanical"))
        {
            return R.drawable.mechanical;
        }
        else if(name.toLowerCase().contains("electrical"))
        {
            return R.drawable.electrical;
        }
        else if(name.toLowerCase().contains("electronics"))
        {
            return R.drawable.electronics;
        }
        else if(name.toLowerCase().contains("engineering"))
        {
            // Only names with no earlier discipline keyword reach this test. "Civil Engineering"
            // has already returned civil, so this catches the rest, such as "Engineering Drawing".
            return R.drawable.engineering;
        }
        else if(name.toLowerCase().contains("cs-it"))
        {
            // Hyphenated keys like this one match only the hyphenated spelling, so "CS IT" with a
            // space falls through to primary.
            return R.drawable.cs_it;
        }
        else if(name.toLowerCase().contains("pedagogy"))
        {
            return R.drawable.pedagogy;
        }
        else if(name.toLowerCase().contains("technical-class"))
        {
            return R.drawable.technical_class;
        }
        else if(name.toLowerCase().contains("editorial"))
        {
            return R.drawable.editorial;
        }
        else if(name.toLowerCase().contains("press-information-bureau"))
        {
            return R.drawable.press_information_bureau;
        }
        else if(name.toLowerCase().contains("polity"))
        {
            return R.drawable.polity;
        }
        else if(name.toLowerCase().contains("evs"))
        {
            return R.drawable.evs;
        }
        else if(name.toLowerCase().contains("general-science"))
        {
            return R.drawable.general_science;
        }
        else if(name.toLowerCase().contains("economics"))
        {
            return R.drawable.economics;
        }
        else if(name.toLowerCase().contains("international-relations"))
        {
            return R.drawable.international_relations;
        }
        else {
            // Fallback for any name that contains none of the keywords above, e.g. "Music".
            return R.drawable.primary;
        }
    }
}
