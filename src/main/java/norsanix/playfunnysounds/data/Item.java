package norsanix.playfunnysounds.data;

/** One grid sound: its image's drawable id, its name and its raw sound's name. */
public class Item {
    /**
     * A drawable resource id, handed straight to setImageResource by ItemAdapter.
     */
    private int image;
    private String name;
    private String sound;

    public Item(int image, String name, String sound) {
        this.image = image;
        this.name = name;
        this.sound = sound;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getSound() {
        return sound;
    }
}
