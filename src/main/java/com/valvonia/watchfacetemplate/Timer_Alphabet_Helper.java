/*
 * Turns a numeric hour and minute into English words, written into two static fields that callers
 * read after return_hours. Hours index the twelve-entry hours array. Minutes from 1 to 20 index
 * minutes directly, and later minutes join a tens word with a units word. The fields are shared by
 * all callers and keep their last values when no branch matches.
 */
package com.valvonia.watchfacetemplate;

public class Timer_Alphabet_Helper {


    /**
     * Index 0 is one, so hour h maps to hours[h-1] and only hours 1 to 12 are valid.
     */
    public static final String hours[]={"one","two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven",
        "twelve"};

    /**
     * Entries 0 to 19 are one to twenty, and entries 20 to 22 are the tens words for the thirties,
     * forties and fifties.
     */
    public static final String minutes[]={"one","two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven",
            "twelve",
            "thirteen","fourteen","fifteen","sixteen","seventeen", "eighteen","nineteen","twenty","Thirty", "Forty", "Fifty"};

                public static String current_time_hours;
                public static String current_time_minutes;

// Spells the given hour and minute out in words
public static void return_hours(String str_hours,String str_min){

    // Both parses throw NumberFormatException on non-numeric text, while zero-padded text such as
    // "05" parses to 5.
    int int_hours=Integer.parseInt(str_hours);
    int int_min=Integer.parseInt(str_min);



    // On the hour, hour 1 puts O' Clock into the hours field and leaves minutes empty, while hours
    // 2 to 12 put " O' Clock" into the minutes field. Minute 0 with any other hour matches nothing
    // and changes neither field.
    if(int_hours==1 && int_min==00 ) {

        current_time_hours="one"+" "+"O' Clock";
        current_time_minutes="";

        return;
    }
    else if(int_hours==2 && int_min==00 ){

        current_time_hours="two";
        current_time_minutes=" O' Clock";

        return ;
    }
    else if(int_hours==3 && int_min==00 ){

        current_time_hours="three";
        current_time_minutes=" O' Clock";

        return ;
    }
    else if(int_hours==4 && int_min==00 ){

        current_time_hours="four";
        current_time_minutes=" O' Clock";

        return ;
    }
    else if(int_hours==5 && int_min==00 ){

        current_time_hours="five";
        current_time_minutes=" O' Clock";

        return;
    }
    else if(int_hours==6 && int_min==00 ){

        current_time_hours="six";
        current_time_minutes=" O' Clock";

        return;
    }
    else if(int_hours==7 && int_min==00 ){

        current_time_hours="seven";
        current_time_minutes=" O' Clock";

        return ;
    }
    else if(int_hours==8 && int_min==00 ){

        current_time_hours="eight";
        current_time_minutes=" O' Clock";

        return;
    }
    else if(int_hours==9 && int_min==00 ){

        current_time_hours="nine";
        current_time_minutes=" O' Clock";
        return;
    }
    else if(int_hours==10 && int_min==00 ){

        current_time_hours="ten";
        current_time_minutes=" O' Clock";
        return ;
    }
    else if(int_hours==11 && int_min==00 ){

        current_time_hours="eleven";
        current_time_minutes=" O' Clock";

        return ;
    }
    else if(int_hours==12 && int_min==00 ){

        current_time_hours="twelve";
        current_time_minutes=" O' Clock";

        return ;
    }



    // Minutes 1 to 20 read the word directly, so 7:15 gives seven and fifteen. An hour outside 1
    // to 12 throws ArrayIndexOutOfBoundsException here and in the branches below.
    if(int_min>0 && int_min<=20){
        current_time_hours=hours[int_hours-1];
        current_time_minutes=minutes[int_min-1];


    }
    // Minutes 21 to 29 give twenty plus a units word, so 3:27 gives minutes[19] and
    // minutes[27%10-1], which is "twenty seven".
    if(int_min>20 && int_min<=29){


            current_time_hours=hours[int_hours-1];
            int dosri_value=int_min%10;

        current_time_minutes=minutes[19];

        current_time_minutes=current_time_minutes+" "+minutes[dosri_value-1];



    }
    else if(int_min>29 && int_min<=39){


            // This branch and the two after it set the hours field once, for exactly 30, 40 and
            // 50 too.
            current_time_hours=hours[int_hours-1];
            // Exactly 30 takes only the tens word, since 30%10 is 0 and minutes[-1] would throw.
            if(int_min==30)
            current_time_minutes=minutes[20];

            else{

            int dosri_value=int_min%10;

            current_time_minutes=minutes[20];

            current_time_minutes=current_time_minutes+" "+minutes[dosri_value-1];

        }

    }
    else if(int_min>39 && int_min<=49){

        current_time_hours=hours[int_hours-1];
        // Exactly 40 skips the units word for the same reason, and 45 gives "Forty five".
        if(int_min==40)
            current_time_minutes=minutes[21];

        else{

        int dosri_value=int_min%10;

        current_time_minutes=minutes[21];

        current_time_minutes=current_time_minutes+" "+minutes[dosri_value-1];

    }

    }
    else if(int_min>49 && int_min<=59){

        current_time_hours=hours[int_hours-1];
        // Minutes 50 to 59 follow the same pattern with Fifty at index 22.
        if(int_min==50)
            current_time_minutes=minutes[22];
        else{
        int dosri_value=int_min%10;

        current_time_minutes=minutes[22];

        current_time_minutes=current_time_minutes+" "+minutes[dosri_value-1];
        }

    }

    return ;

}


}
