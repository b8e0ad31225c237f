#!/usr/bin/env python3
"""Writes the library part of pom.xml from build/libraries.txt.

Android libraries come as AARs, whose POMs name their dependencies with no type, so Maven can't
resolve them itself. This script reads the POMs of every library named in build/libraries.txt and
of all that they need, keeps the newest version of each artifact, and writes between the markers
of pom.xml:
  - a jar as a plain dependency;
  - an AAR as an item that the build copies and unpacks under target/aar/, and as a system
    dependency on its classes.jar (in the profile aar-classes, active once they are unpacked).
Run it after editing build/libraries.txt:  python3 build/libs.py
"""
import hashlib, os, re, subprocess, sys, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
# Versions that the build fixes whatever a library asks for ('=group:artifact:version' lines), and
# artifacts that it leaves out ('-group:artifact' lines).
PINNED, EXCLUDED = {}, set()


def fetch(g, a, v, ext):
    path = os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.{ext}')
    if not os.path.exists(path):
        subprocess.run(['mvn', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:{ext}',
                        '-Dtransitive=false'], cwd='/tmp', capture_output=True)
    return path if os.path.exists(path) else None


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def pom(g, a, v):
    path = fetch(g, a, v, 'pom')
    if not path:
        sys.exit(f'no POM for {g}:{a}:{v}')
    root = ET.parse(path).getroot()
    props = {'project.version': v, 'version': v, 'project.groupId': g}
    p = root.find(NS + 'properties')
    if p is not None:
        for e in p:
            props[e.tag.replace(NS, '')] = (e.text or '').strip()
    managed = {}
    parent = root.find(NS + 'parent')
    if parent is not None:
        pg, pa, pv = text(parent, 'groupId'), text(parent, 'artifactId'), text(parent, 'version')
        props['project.parent.version'] = pv
        pprops, pmanaged, _, _ = pom(pg, pa, pv)
        props = {**pprops, **props}
        managed.update(pmanaged)
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s or '')
    dm = root.find(NS + 'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS + 'dependency'):
            managed[(sub(text(d, 'groupId')), sub(text(d, 'artifactId')))] = sub(text(d, 'version'))
    deps = []
    ds = root.find(NS + 'dependencies')
    if ds is not None:
        for d in ds.findall(NS + 'dependency'):
            if text(d, 'scope') in ('test', 'provided', 'system') or text(d, 'optional') == 'true':
                continue
            dg, da = sub(text(d, 'groupId')), sub(text(d, 'artifactId'))
            dv = sub(text(d, 'version')) or managed.get((dg, da))
            dv = (dv or '').strip('[]()').split(',')[0]
            deps.append((dg, da, dv))
    return props, managed, deps, text(root, 'packaging')


QUALIFIERS = {'alpha': -5, 'a': -5, 'beta': -4, 'b': -4, 'milestone': -3, 'm': -3, 'rc': -2, 'cr': -2,
              'snapshot': -1}


def key(v):
    out = []
    for tok in re.findall(r'\d+|[A-Za-z]+', v or ''):
        if tok.isdigit():
            out.append((2, int(tok), ''))
        elif tok.lower() in QUALIFIERS:
            out.append((0, QUALIFIERS[tok.lower()], ''))
        else:
            out.append((1, 0, tok.lower()))
    return out


def newer(a, b):
    ka, kb = key(a), key(b)
    n = max(len(ka), len(kb))
    ka += [(1.5, 0, '')] * (n - len(ka))
    kb += [(1.5, 0, '')] * (n - len(kb))
    return ka > kb


# Each library comes with its whole closure named here, so Maven resolves none of its own.
NONE = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'


def main():
    wanted = []
    for line in open(os.path.join(ROOT, 'build', 'libraries.txt')):
        line = line.split('#')[0].strip()
        if line.startswith('='):
            g, a, v = line[1:].split(':')
            PINNED[(g, a)] = v
        elif line.startswith('-'):
            EXCLUDED.add(tuple(line[1:].split(':')))
        elif line:
            wanted.append(tuple(line.split(':')[:3]))
    chosen = {}
    for g, a, v in wanted:
        chosen[(g, a)] = PINNED.get((g, a), v)
    top = set(chosen)
    # Resolve until the chosen versions stop changing.
    while True:
        before = dict(chosen)
        seen, todo = set(), [(g, a) for g, a in top]
        while todo:
            ga = todo.pop()
            if ga in seen:
                continue
            seen.add(ga)
            _, _, deps, _ = pom(ga[0], ga[1], chosen[ga])
            for dg, da, dv in deps:
                if (dg, da) in EXCLUDED or (dg, '*') in EXCLUDED:
                    continue
                if (dg, da) in PINNED:
                    chosen[(dg, da)] = PINNED[(dg, da)]
                elif (dg, da) not in top and ((dg, da) not in chosen or newer(dv, chosen[(dg, da)])):
                    chosen[(dg, da)] = dv
                todo.append((dg, da))
        chosen = {ga: v for ga, v in chosen.items() if ga in seen}
        if chosen == before:
            break
    jars, aars = [], []
    for (g, a), v in sorted(chosen.items()):
        _, _, _, packaging = pom(g, a, v)
        if packaging == 'aar' or (packaging != 'jar' and fetch(g, a, v, 'aar')):
            fetch(g, a, v, 'aar')
            aars.append((g, a, v))
        else:
            jars.append((g, a, v))
    jar_deps, deps = [], []
    for g, a, v in jars:
        jar_deps.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>'
                        f'<version>{v}</version>{NONE}</dependency>')
    items = []
    for g, a, v in aars:
        deps.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>'
                    f'<version>{v}</version><scope>system</scope>'
                    f'<systemPath>${{project.basedir}}/target/aar/{g}.{a}/classes.jar</systemPath>{NONE}'
                    f'</dependency>')
        items.append(f'              <artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId>'
                     f'<version>{v}</version><type>aar</type><destFileName>{g}.{a}.aar</destFileName></artifactItem>')
    path = os.path.join(ROOT, 'pom.xml')
    s = open(path).read()
    for name, body in (('libraries', jar_deps), ('aar-classes', deps), ('aars', items)):
        s = re.sub(rf'(<!-- {name}:begin[^>]*-->\n).*?(\s*<!-- {name}:end -->)',
                   lambda m: m.group(1) + '\n'.join(body) + m.group(2), s, flags=re.S)
    # The profile aar-classes is active once these AARs are unpacked: its marker names them.
    stamp = hashlib.sha1('\n'.join(':'.join(x) for x in aars).encode()).hexdigest()[:12]
    s = re.sub(r'\.unpacked-\w*</exists>', f'.unpacked-{stamp}</exists>', s)
    s = re.sub(r'<aars\.stamp>\w*</aars\.stamp>', f'<aars.stamp>{stamp}</aars.stamp>', s)
    open(path, 'w').write(s)
    print(f'{len(jars)} jars, {len(aars)} AARs')


if __name__ == '__main__':
    main()
